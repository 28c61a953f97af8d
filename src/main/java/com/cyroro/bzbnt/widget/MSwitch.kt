/*
 * Image-based toggle that inflates a layout holding an image view and swaps between an open and a
 * closed drawable taken from XML attributes. A debounced tap on the image flips the state through
 * setChecked. setChecked updates the image, stores the flag, then notifies the listener if one is
 * set. The view starts checked with the open image shown, and the listener is not called for that
 * initial state.
 */
package com.cyroro.bzbnt.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.LayoutSwitchBinding
import views.ClickDebouncer

class MSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val mBind: LayoutSwitchBinding
    private var checked = false

    var switchCloseRes: Drawable? = null

    var switchOpenRes: Drawable? = null

    /**
     * Unset until setOnCheckedChangeListener is called; setChecked checks isInitialized, so state
     * changes before then notify no one.
     */
    lateinit var checkCall: (Boolean) -> Unit

    init {

        mBind = LayoutSwitchBinding.inflate(LayoutInflater.from(context), this, true)

        loadAttributes(context, attrs)

        // Set after loadAttributes so the initial state matches the open image shown there.
        checked = true
    }

    fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.MSwitch
        )

        switchCloseRes = a.getDrawable(R.styleable.MSwitch_ms_switchCloseRes)

        switchOpenRes = a.getDrawable(R.styleable.MSwitch_ms_switchOpenRes)

        with(ClickDebouncer) {
            mBind.ivSwitch.debounceClick {
                setChecked(!isChecked())
            }
        }

        if (switchOpenRes != null) {
            mBind.ivSwitch.setImageDrawable(switchOpenRes)
        }

        a.recycle()
    }


    fun isChecked(): Boolean {
        return checked
    }

    /**
     * If a drawable is missing, the current image stays. The listener is called even when status
     * equals the current state.
     */
    fun setChecked(status: Boolean) {
        if (status) {
            if (switchOpenRes != null) {
                mBind.ivSwitch.setImageDrawable(switchOpenRes)
            }
        } else {
            if (switchCloseRes != null) {
                mBind.ivSwitch.setImageDrawable(switchCloseRes)
            }
        }
        this.checked = status
        if (this::checkCall.isInitialized) {
            checkCall.invoke(this.checked)
        }
    }

    fun setOnCheckedChangeListener(call: (Boolean) -> Unit) {
        checkCall = call
    }
}
