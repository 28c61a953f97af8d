/*
 * Holds the QR code popup's two image views, the code image and the close icon, each looked up
 * once by id in the constructor.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.cyroro.bzbnt.R;

public abstract class PopupQrcodeBinding extends BindingBase {
    public final ImageView ivQrcode;
    public final ImageView ivClose;

    protected PopupQrcodeBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivQrcode = root.findViewById(R.id.iv_qrcode);
        ivClose = root.findViewById(R.id.iv_close);
    }
}
