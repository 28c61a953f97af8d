/*
 * Puts text on the system clipboard as a plain-text clip, using the application instance's
 * clipboard service.
 */
package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.dreamlin.base.BaseApplication

object ClipboardUtils {

    fun copy(text: String) {
        val manager = BaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
