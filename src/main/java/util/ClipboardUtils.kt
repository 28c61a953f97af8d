package util

object ClipboardUtils {

    fun copyText(text: String) = clipboard.ClipboardUtils.copy(text)
}
