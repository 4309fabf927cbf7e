package com.telmelia.feature.file

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * An HTTP HEAD request to fetch total download file size
 *
 * @param url file download url
 * @return the content length reported by the server, or 0 when the request fails
 */
suspend fun getFileSize(url: String): Int =
    withContext(Dispatchers.IO) {
        // The block runs to completion on the IO thread and resumes before it returns, so the
        // caller gets its value as soon as the request ends.
        suspendCancellableCoroutine { continuation ->
            var connection: URLConnection? = null
            try {
                connection =
                    FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
                // Make a HEAD request by overriding the request method
                (connection as? HttpURLConnection)?.requestMethod = "HEAD"
                // We need to open the connection first
                connection.getInputStream()
                // contentLength is -1 when the server sends no length, so the result is not always
                // zero or more.
                continuation.resume(
                    connection.contentLength,
                )
            } catch (e: IOException) {
                Logger.error("Error when getting file size from url=$url", e)
                // Any I/O failure, including a malformed url, becomes 0, so callers cannot tell an
                // empty file from a failed request.
                continuation.resume(0)
            } finally {
                // Runs after resume on both paths, so the connection is always released before the
                // coroutine returns.
                disconnect(connection)
            }
            continuation.invokeOnCancellation {
                disconnect(connection)
            }
        }
    }

/**
 * Only HTTP connections expose disconnect; other connection types are left as they are.
 */
private fun disconnect(connection: URLConnection?) {
    (connection as? HttpURLConnection)?.disconnect()
}
