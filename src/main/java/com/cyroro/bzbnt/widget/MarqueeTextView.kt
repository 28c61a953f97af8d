/*
 * Text view that always reports itself as focused, so its marquee keeps running without holding
 * real focus.
 */
package com.cyroro.bzbnt.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    // 始终视为已获取焦点，使跑马灯持续滚动
    override fun isFocused(): Boolean {
        return true
    }
}
