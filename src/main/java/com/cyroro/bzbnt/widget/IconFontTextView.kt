package com.cyroro.bzbnt.widget

import androidx.appcompat.widget.AppCompatTextView

/**
 * 自定义图标字体的TextView类
 *
 */
class IconFontTextView protected constructor() : AppCompatTextView(null)
