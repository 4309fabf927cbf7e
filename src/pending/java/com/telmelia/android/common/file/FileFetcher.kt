/*
 * Returns a flow that turns a URI string into a local file and loads it as MediaContent. If no
 * file exists at the URI's path, the content is downloaded and written to the app's files
 * directory inside a PerformanceMonitor.measureAction request context. The flow emits once when
 * loaderType is MediaContent's class and completes without emitting for any other type.
 */
package com.telmelia.android.common.file

import androidx.core.net.toUri
import com.telmelia.common.logger.Logger
import com.telmelia.common.performance.PerformanceMonitor
import content.MediaContent
import download.FileDownloadApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loader.MediaContentLoader
import photo.PhotoUriResolver
import storage.FileStorage
import tracing.RequestContext
import java.io.File
import java.io.FileOutputStream

class FileFetcher(private val api: FileDownloadApi, private val photoUriResolver: FileStorage) {

    @Suppress("BlockingMethodInNonBlockingContext")
    fun fetch(
        loaderType: Class<*>,
        uriSource: String,
    ): Flow<MediaContent> = flow {
        val file = PerformanceMonitor.measureAction(RequestContext("FileFetcher_fetch")) { requestContext ->
            val uri = uriSource.toUri()
            // A URI with no path gives an empty path, which never exists, so the download branch
            // runs.
            val file = File(uri.path ?: "")

            if (!file.exists()) {
                val response = api.download(requestContext.name, uriSource)
                val input = response.i().G0()
                // Cached under the hash of the source URI
                val fileName = uriSource.hashCode().toString()
                val target =
                    "${(photoUriResolver as PhotoUriResolver).context.filesDir}/$fileName"
                try {
                    try {
                        // Copies in 4096-byte chunks until read returns -1, and use closes the
                        // output stream even when a write fails.
                        FileOutputStream(target).use { fileOut ->
                            val buffer = ByteArray(4096)
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                fileOut.write(buffer, 0, read)
                            }
                            fileOut.flush()
                        }
                        File(target)
                    } catch (e: Exception) {
                        // The save error is logged and rethrown, so the flow fails, while the
                        // finally block still closes the input stream.
                        Logger.error("Failure saving file $fileName", e)
                        throw e
                    }
                } finally {
                    input.close()
                }
            } else file
        }!!
        val result = when (loaderType) {
            MediaContent::class.java -> {
                MediaContentLoader(file).load()
            }
            else -> null
        }
        result?.let { emit(it) }
    }
}
