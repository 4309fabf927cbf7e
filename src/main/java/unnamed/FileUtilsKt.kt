/*
 * Three independent file helpers: one formats byte counts with decimal prefixes, one asks a server
 * for a resource's size with a HEAD request, and one reads a content URI's display name. They
 * share no state. The size lookup does blocking network I/O on the calling thread and reports 0 on
 * I/O failure.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import com.telmelia.logging.logger.LogLevel

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.text.CharacterIterator
import java.text.StringCharacterIterator
import java.util.Locale

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

fun formatBytes(bytes: Long): String {
    if (-1000 < bytes && bytes < 1000) return "$bytes B"
    var value = bytes
    val ci: CharacterIterator = StringCharacterIterator("kMGTPE")
    // The 999950 bound keeps a value from rounding up to 1000.0 in one unit. For example,
    // 1,500,000 divides once to 1500, which prints as 1.5 MB.
    while (value <= -999950 || value >= 999950) {
        value /= 1000
        ci.next()
    }
    val formattedValue = value / 1000.0
    return java.lang.String.format(Locale.US, "%.1f %cB", formattedValue, ci.current())
}

suspend fun fetchContentLength(url: String): Int = suspendCancellableCoroutine { continuation ->
    var connection: URLConnection? = null
    try {
        connection = URL(url).openConnection()
        if (connection is HttpURLConnection) {
            connection.requestMethod = "HEAD"
        }
        // Opening the stream sends the request, so the header's length is available afterwards; an
        // unknown length comes back as -1.
        connection.getInputStream()
        continuation.resume(connection.contentLength)
    } catch (e: IOException) {
        AppLogger.logWarning("Error when getting file size from url=$url", e)
        continuation.resume(0)
    } finally {
        (connection as? HttpURLConnection)?.disconnect()
    }
    // Release the connection if the caller is cancelled
    continuation.invokeOnCancellation { (connection as? HttpURLConnection)?.disconnect() }
}

fun Context.getDisplayName(uri: Uri): String? =
    try {
        contentResolver.query(uri, null, null, null, null)?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // If the cursor has no rows, the read throws. That exception, like a missing cursor or
            // column, yields null.
            it.moveToFirst()
            it.getString(nameIndex)
        }
    } catch (e: Exception) {
        AppLogger.log(throwable = e, level = LogLevel.WARNING)
        null
    }
