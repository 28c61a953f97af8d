/*
 * Builds banner page holders from one image layout, and each holder keeps that layout's iv_thumb
 * ImageView. The class is abstract, so subclasses decide how each item of T is shown in it.
 */
package com.cyroro.bzbnt.business.market

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyroro.bzbnt.R
import com.youth.banner.adapter.BannerAdapter

/**
 * BannerImageAdapter 广告图图片显示适配器
 */
abstract class BannerImageAdapter<T>(datas: List<T>) :
    BannerAdapter<T, BannerImageAdapter.BannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // attachToRoot is false because the banner's RecyclerView attaches the item view itself.
        val imageView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_image_market_banner, parent, false)
        return BannerViewHolder(imageView)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var thumbView: ImageView = view.findViewById(R.id.iv_thumb)

    }

}
