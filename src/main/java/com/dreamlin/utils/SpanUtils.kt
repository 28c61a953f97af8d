package com.dreamlin.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.dreamlin.extension.view.spToPx

/**
 * Builds styled text for a TextView: each style call applies to the segment appended just before
 * it; create() puts the text on the view.
 */
class SpanUtils private constructor(private val view: TextView) {

    private val builder = SpannableStringBuilder()
    /**
     * Where the latest appended segment begins; every style call covers start to the end of the
     * builder.
     */
    private var start = 0

    fun append(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        return this
    }

    private fun span(what: Any): SpanUtils {
        // EXCLUSIVE_EXCLUSIVE: text later inserted at either edge of the segment is not styled.
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * With isSp false, size is taken as raw pixels.
     */
    fun setFontSize(size: Int, isSp: Boolean) = span(AbsoluteSizeSpan(if (isSp) spToPx(size) else size))

    fun setForegroundColor(color: Int) = span(ForegroundColorSpan(color))

    fun setBold() = span(StyleSpan(Typeface.BOLD))

    /** Makes the last segment a link drawn in [color]; taps call [action]. */
    fun setClickSpan(color: Int, underline: Boolean, action: (View) -> Unit): SpanUtils {
        // ClickableSpan gets taps only through LinkMovementMethod; the transparent highlight hides
        // the pressed-state colour box.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = Color.TRANSPARENT
        return span(object : ClickableSpan() {
            override fun onClick(widget: View) = action(widget)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        })
    }

    /** Puts the drawable [resId] in line, with ImageSpan's vertical [align]. */
    fun appendImage(resId: Int, align: Int): SpanUtils {
        // ImageSpan draws over one character, so a space is appended as its placeholder segment.
        append(" ")
        return span(ImageSpan(view.context, resId, align))
    }

    fun create(): SpannableStringBuilder {
        view.text = builder
        return builder
    }

    companion object {
        @JvmStatic
        fun with(view: TextView) = SpanUtils(view)
    }
}
