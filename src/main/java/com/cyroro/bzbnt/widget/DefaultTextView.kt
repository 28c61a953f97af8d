/*
 * Text view that can outline its text. When stroking is enabled through XML attributes, each draw
 * paints the text twice: first as a stroked outline in the stroke color, then filled in the view's
 * own text color on top. The attributes are read once, at construction. onDraw depends on the
 * paint being switched back to fill with zero width after the outline pass.
 */
package com.cyroro.bzbnt.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cyroro.bzbnt.R

class DefaultTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * These are set only from the dtv_* attributes and have no setter, so they stay fixed after
     * inflation.
     */
    private var strokeEnabled: Boolean = false
    private var strokeColor: Int = 0
    private var strokeWidth: Float = 0f

    private var originalTextColor: Int = 0

    init {
        loadAttributes(context, attrs, defStyleAttr)
    }

    fun loadAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.DefaultTextView
        )

        strokeEnabled = a.getBoolean(R.styleable.DefaultTextView_dtv_strokeEnabled, false)
        // Defaults are opaque white and 1px, since getDimension returns pixels.
        strokeColor = a.getColor(R.styleable.DefaultTextView_dtv_strokeColor, 0xFFFFFFFF.toInt())
        strokeWidth = a.getDimension(R.styleable.DefaultTextView_dtv_strokeWidth, 1.0f)

        // Drops the extra font padding above and below the text.
        includeFontPadding = false

        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeEnabled) {
            //记录原始文字颜色
            this.originalTextColor = currentTextColor
            // 使用描边:把画笔设置描边的属性,调用draw进行画笔.
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
            // strokeMiter has no effect while the join is ROUND.
            paint.strokeMiter = 10F
            //设置画笔颜色为描边颜色
            setTextColor(strokeColor)
            paint.strokeWidth = strokeWidth
            super.onDraw(canvas)

            //设置字体颜色填充颜色,调用drawText画笔
            paint.style = Paint.Style.FILL
            //把画笔描边宽度设为0
            paint.strokeWidth = 0f
            // Restores the saved color so the fill pass, and later reads of currentTextColor, see
            // the real text color rather than the stroke color.
            setTextColor(originalTextColor)
            super.onDraw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }
}
