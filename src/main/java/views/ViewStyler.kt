package views

import android.util.TypedValue
import android.view.View

object ViewStyler {

    /**
     * Gives a tappable view the theme's borderless touch feedback.
     */
    fun applyStyle(view: View) {
        val value = TypedValue()
        // When the theme lacks the attribute, the background is left unchanged.
        if (view.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)) {
            view.setBackgroundResource(value.resourceId)
        }
    }
}
