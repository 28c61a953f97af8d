/*
 * Draws a pie chart on the left third of the view, with a legend of colored dots and names on the
 * right. setData fills three parallel lists and measures label widths. onSizeChanged builds the
 * pie bounds, and onDraw sweeps one slice per entry from startAngle while drawing that entry's
 * legend row. onSizeChanged must run before the first draw because it creates rectF.
 */
package com.cyroro.bzbnt.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dreamlin.extension.view.dpToPx
import com.dreamlin.extension.view.spToPx

/**
 * @description 饼状图
 */
class PieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * Parallel lists: index i of each list describes the same slice.
     */
    private val colors: MutableList<Int> = ArrayList()
    private val names: MutableList<String> = ArrayList()
    private val percentages: MutableList<Float> = ArrayList()
    private var labelX = 0
    private var maxLabelWidth = 0
    private var labelStartY = 0
    var textColor = Color.parseColor("#FF4F4F4F")
    var radius = dpToPx(71).toFloat()
    var notesRadius = dpToPx(4).toFloat()
    private lateinit var rectF: RectF
    /**
     * Measured clockwise from 3 o'clock, so 270 starts the first slice at the top.
     */
    var startAngle = 270f
    private val labelGap = dpToPx(3).toFloat()
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = spToPx(12).toFloat()
        }
    }
    fun setData(
        nameList: List<String>,
        colorList: List<String>,
        percentageList: List<Float>
    ) {
        // A length mismatch throws before the old data is cleared. An unparseable color makes
        // Color.parseColor throw after clearing.
        if (nameList.size != colorList.size || nameList.size != percentageList.size) {
            throw RuntimeException("初始化参数错误，参数长度不匹配")
        }
        names.clear()
        colors.clear()
        percentages.clear()
        names.addAll(nameList)
        colors.addAll(colorList.map { Color.parseColor(it) })
        percentages.addAll(percentageList)
        for (name in names) {
            val stringWidth = paint.measureText(name)
            if (stringWidth > maxLabelWidth) {
                maxLabelWidth = stringWidth.toInt()
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // labelStartY centers the rows because shr binds looser than minus. For example, height
        // 300 with 4 rows of 14px gives (300 - 56) shr 1 = 122.
        labelX = width - maxLabelWidth - dpToPx(23).toInt()
        // Recomputed here as well, since setData may change the label count after layout.
        labelStartY = height - (percentages.size * paint.fontSpacing).toInt() shr 1
        var startAngle = startAngle
        for (i in percentages.indices) {
            paint.color = colors[i]
            // Percentages are fractions of the whole, so 0.25 sweeps 90 degrees.
            val sweepAngle = percentages[i] * 360
            canvas.drawArc(rectF, startAngle, sweepAngle, true, paint)
            startAngle += sweepAngle

            // 绘制label
            val noteCenterX = labelX + paint.fontSpacing/2
            val noteCenterY = labelStartY + paint.fontSpacing/2 + paint.fontSpacing * i
            canvas.drawCircle(noteCenterX, noteCenterY, notesRadius, paint)

            val textX = noteCenterX + notesRadius + labelGap
            // Moves the baseline a quarter row down so the text sits roughly level with the dot.
            val textY = noteCenterY + paint.fontSpacing / 4
            paint.color = textColor
            canvas.drawText(names[i], textX, textY, paint)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Pie is centered at a third of the width and half the height. For example, w=600, h=400
        // and radius 100 give bounds 100,100 to 300,300.
        rectF = RectF(
            w / 3 - radius,
            (h shr 1) - radius,
            w / 3 + radius,
            (h shr 1) + radius
        )
        labelX = w - maxLabelWidth - dpToPx(23).toInt()
        labelStartY = h - (percentages.size * paint.fontSpacing).toInt() shr 1
    }
}
