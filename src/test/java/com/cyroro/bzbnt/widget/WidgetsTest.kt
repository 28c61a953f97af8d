/*
 * Checks four custom widgets and an adapter by driving them directly and inspecting their state or
 * their draw calls. RecordingCanvas overrides the draw methods the widgets use and keeps text
 * entries instead of pixels, so assertions can cover the order and parameters of arcs, labels and
 * text passes. Attributes come from Robolectric's attribute set builder, so each widget reads them
 * as it would from inflated XML.
 */
package com.cyroro.bzbnt.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.business.market.BannerImageAdapter
import com.cyroro.bzbnt.business.market.weights.MarketActionBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** Records draws, text in [textPaint]'s state if given. */
    private class RecordingCanvas(val textPaint: Paint? = null) : Canvas(Bitmap.createBitmap(900, 400, Bitmap.Config.ARGB_8888)) {
        // One entry per arc, plain label or ranged text draw, in the order the widget made them.
        val ops = mutableListOf<String>()
        // Centre y of each circle drawn, for the pie's label markers.
        val dots = mutableListOf<Float>()

        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
            dots += cy
        }

        override fun drawArc(oval: RectF, start: Float, sweep: Float, useCenter: Boolean, paint: Paint) {
            ops += "arc ${oval.centerX()},${oval.centerY()} $start $sweep"
        }

        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            ops += "label $text"
        }

        // The ranged overload records the paint's style, colour in hex and stroke width instead of
        // the text. Reading textPaint at call time shows each pass a view makes by changing its
        // own paint, for example "STROKE ff0000ff 4.0".
        override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
            val p = textPaint ?: paint
            ops += "${p.style} ${Integer.toHexString(p.color)} ${p.strokeWidth}"
        }
    }

    @Test
    fun `MSwitch toggles its image and tells its listener`() {
        // Both states use platform checkbox drawables, so the switch's image can be compared by
        // identity with switchOpenRes and switchCloseRes.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ms_switchOpenRes, "@android:drawable/checkbox_on_background")
            .addAttribute(R.attr.ms_switchCloseRes, "@android:drawable/checkbox_off_background")
            .build()
        val switch = MSwitch(context, attrs)
        val heard = mutableListOf<Boolean>()
        switch.setOnCheckedChangeListener { heard += it }
        // A new switch shows the open image; one click then turns it off, swaps in the close image
        // and tells the listener false exactly once.
        assertSame(switch.switchOpenRes, switch.mBind.ivSwitch.drawable)

        switch.mBind.ivSwitch.performClick()
        assertFalse(switch.isChecked())
        assertSame(switch.switchCloseRes, switch.mBind.ivSwitch.drawable)
        assertEquals(listOf(false), heard)
    }

    /**
     * With stroke enabled, the view draws the text twice: first as STROKE in the attribute colour
     * with the 4 px width, then as FILL in the text colour with width 0. The text colour reads RED
     * afterwards, so the outline pass does not leak into it.
     */
    @Test
    fun `DefaultTextView draws its outline from its attributes, then the fill`() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.dtv_strokeEnabled, "true")
            .addAttribute(R.attr.dtv_strokeColor, "#FF0000FF")
            .addAttribute(R.attr.dtv_strokeWidth, "4px")
            .build()
        val text = DefaultTextView(context, attrs)
        text.text = "Hi"
        text.setTextColor(Color.RED)
        // measure(0, 0) passes unspecified specs, so the view takes its wrapped size before layout
        // gives it bounds.
        text.measure(0, 0)
        text.layout(0, 0, text.measuredWidth, text.measuredHeight)
        val canvas = RecordingCanvas(text.paint)
        text.draw(canvas)
        assertEquals(listOf("STROKE ff0000ff 4.0", "FILL ffff0000 0.0"), canvas.ops)
        assertEquals(Color.RED, text.currentTextColor)
    }

    /**
     * setData throws when the label, colour and value lists differ in size. In a 900 by 400 view
     * both arcs centre on 300,200; each sweep is the share times 360 and each slice starts where
     * the last ended: rent 0.25 from 270 sweeps 90, food 0.75 from 360 sweeps 270. The label
     * markers average a y of about 200.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real font metrics, so the label rows have a height
    fun `PieView lays out its slices and labels and refuses unequal lists`() {
        val pie = PieView(context)
        assertThrows(RuntimeException::class.java) {
            pie.setData(listOf("a"), listOf("#FF0000", "#00FF00"), listOf(1f))
        }
        pie.layout(0, 0, 900, 400)
        pie.setData(listOf("rent", "food"), listOf("#FF0000", "#00FF00"), listOf(0.25f, 0.75f))
        val canvas = RecordingCanvas()
        pie.draw(canvas)
        assertEquals(
            listOf("arc 300.0,200.0 270.0 90.0", "label rent", "arc 300.0,200.0 360.0 270.0", "label food"),
            canvas.ops
        )
        assertEquals(200f, canvas.dots.average().toFloat(), 1f) // labels centred vertically
    }

    /**
     * The back button starts GONE; the setters chain, and a click reaches the listener once. A
     * null listener disables the button. An adapter's onCreateHolder gives a holder whose
     * thumbView is the iv_thumb view.
     */
    @Test
    fun `MarketActionBar sets its title and back button, BannerImageAdapter's holder finds its image`() {
        val bar = MarketActionBar(context)
        assertEquals(View.GONE, bar.bind.ivBack.visibility)
        var backs = 0
        bar.setTitle("Orders").showBackButton().setBackClickListener { backs++ }
        assertEquals("Orders", bar.bind.tvTitle.text.toString())
        assertEquals(View.VISIBLE, bar.bind.ivBack.visibility)
        bar.bind.ivBack.performClick()
        assertEquals(1, backs)
        bar.setBackClickListener(null)
        assertFalse(bar.bind.ivBack.isEnabled)

        val adapter = object : BannerImageAdapter<String>(listOf("a.png")) {
            override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {}
        }
        assertEquals(R.id.iv_thumb, adapter.onCreateHolder(FrameLayout(context), 0).thumbView.id)
    }
}
