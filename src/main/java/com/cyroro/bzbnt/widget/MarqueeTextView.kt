package com.cyroro.bzbnt.widget

import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView protected constructor() : AppCompatTextView(null) {
    // 始终视为已获取焦点，使跑马灯持续滚动
    override fun isFocused(): Boolean {
        return true
    }
}
