/*
 * A RelativeLayout that inflates its action-bar layout into itself and offers chainable setters
 * for the back icon and the title. The binding is created first, then init styles the back icon,
 * and each setter returns this so calls can be chained after construction.
 */
package com.cyroro.bzbnt.business.market.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.coohua.adsdkgroup.utils.Ui
import com.cyroro.bzbnt.databinding.MarketLayoutActionBarBinding
import views.ViewStyler

class MarketActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the binding already exists when applyBackStyle runs.
     */
    val bind: MarketLayoutActionBarBinding =
        MarketLayoutActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyBackStyle(context)
    }

    fun showBackButton(): MarketActionBar {
        Ui.i(bind.ivBack)
        return this
    }

    fun applyBackStyle(context: Context) {
        ViewStyler.applyStyle(bind.ivBack)
    }

    fun setBackClickListener(onClickListener: View.OnClickListener?): MarketActionBar {
        Ui.j(bind.ivBack)
        // A null listener disables the back icon as well as clearing its click handler.
        bind.ivBack.isEnabled = onClickListener != null
        bind.ivBack.setOnClickListener(onClickListener)
        return this
    }

    fun setTitle(title: String): MarketActionBar {
        bind.tvTitle.text = title
        return this
    }
}
