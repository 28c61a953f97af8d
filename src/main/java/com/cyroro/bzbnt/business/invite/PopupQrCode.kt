/*
 * Popup that draws the "shareUrl" argument as a 480 by 480 QR code bitmap, pixel by pixel.
 * requireArguments throws if the fragment has no arguments.
 */
package com.cyroro.bzbnt.business.invite

import android.graphics.Bitmap
import android.graphics.Color
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.PopupQrcodeBinding
import com.dreamlin.base.ui.BaseFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** A QR code of argument "shareUrl". */
class PopupQrCode : BaseFragment<PopupQrcodeBinding>() {

    override fun getLayoutId() = R.layout.popup_qrcode

    override fun initView() {
        binding.ivClose.setOnClickListener { close() }
        val matrix = QRCodeWriter().encode(requireArguments().getString("shareUrl"), BarcodeFormat.QR_CODE, 480, 480)
        // Pixels run row by row, so index i is column i % width of row i / width. With width 480,
        // index 481 is column 1 of row 1.
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE
        }
        binding.ivQrcode.setImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
    }
}
