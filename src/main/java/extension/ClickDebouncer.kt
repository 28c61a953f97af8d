package extension

import android.view.View
import views.ClickDebouncer.debounceClick

object ClickDebouncer {

    fun View.clickDebounce(action: () -> Unit) = debounceClick(action)
}
