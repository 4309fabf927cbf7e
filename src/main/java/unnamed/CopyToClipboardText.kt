package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts [text] on the clipboard as plain text; a failure (no clipboard service) is logged and
 * returned, not thrown.
 */
fun Context.copyToClipboard(text: String): Result<Unit> {
    val result = runCatching {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
    }
    result.exceptionOrNull()?.let {
        AppLogger.logError("Failure to copy to clipboard.", it)
    }
    return result
}
