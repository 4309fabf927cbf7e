package com.telmelia.data.implementation.util

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.net.toUri
import com.telmelia.logging.logger.LogLevel
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.BufferedSource
import unnamed.AppLogger
import unnamed.ContextHolder
import unnamed.CoroutineDispatchers
import unnamed.FileDetails

/**
 * Copies and writes media into the app's files directory, creates temporary files in its
 * cache and enqueues downloads.
 */
class FileManagerImpl(
    internal val context: Context,
    private val dispatchers: CoroutineDispatchers,
    private val contextHolder: ContextHolder
) {

    /**
     * Downloads a remote file through [DownloadManager]. Saves the file
     * to the public Downloads directory so the user can access it.
     */
    fun enqueueDownload(
        url: String,
        fileName: String?,
        mimeType: String?
    ) {
        val uri = uriParser(url)
        val extension = mimeToExtension(mimeType)
        // A null or empty name falls back to a generated one.
        val baseName = fileName?.takeIf { it.isNotEmpty() }
            ?: "OpenPhone_${System.currentTimeMillis()}"

        // A name with any dot is kept as given; otherwise the mapped extension is appended, e.g.
        // "invoice" with "application/pdf" becomes "invoice.pdf". An unknown mime type leaves the
        // name bare.
        val finalFileName = if (baseName.contains(".") || extension == null) {
            baseName
        } else {
            "$baseName.$extension"
        }

        // Without a DownloadManager service nothing is enqueued and no error is raised.
        val downloadManager = contextHolder.context.getSystemService(DownloadManager::class.java)
            ?: return

        val request = DownloadManager.Request(uri).apply {
            setTitle(finalFileName)

            // A null mime type is left for DownloadManager to decide.
            if (mimeType != null) {
                setMimeType(mimeType)
            }

            setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )

            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                finalFileName
            )
        }

        downloadManager.enqueue(request)
    }

    /**
     * Writes [inputSource] into a file named [fileName] in the files directory and returns its
     * path, or null when writing fails.
     */
    suspend fun writeToFile(inputSource: BufferedSource, fileName: String): Path? {
        // A timeout is logged and reported as a failure; any other cancellation is rethrown.
        val result: Result<Path> = try {
            val filePath = withContext(dispatchers.io) {
                FileManagerImplWriteToFile21(this@FileManagerImpl, fileName, inputSource).invoke()
            }
            Result.success(filePath)
        } catch (e: TimeoutCancellationException) {
            // Must stay above the general CancellationException catch: a timeout is a subclass of
            // it and would otherwise be rethrown instead of reported as null.
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            // Other cancellations propagate so the calling coroutine still stops.
            throw e
        } catch (e: Throwable) {
            // Any other failure is logged and turns into a null result.
            AppLogger.log(throwable = e, level = LogLevel.ERROR)
            Result.failure(e)
        }

        return result.getOrNull()
    }

    /**
     * Copies the content at [uri] into the files directory; null when it cannot be copied.
     */
    suspend fun copyToCache(uri: String): FileDetails? {
        return FileManagerImplCopyToCache2(this, uri).invoke()
    }

    /**
     * Creates a temporary file in the cache directory.
     */
    suspend fun createTemporaryFile(): Path {
        return withContext(dispatchers.io) {
            FileManagerImplCreateTemporaryFile2(this@FileManagerImpl).invoke()
        }
    }

    /**
     * Detects the mime type for a media [uri], asking the content resolver first and falling
     * back to the path extension so callers always have a usable type.
     */
    internal fun resolveMimeType(uri: Uri): String {
        // A resolver failure is logged and treated like an unknown type.
        val mimeType = try {
            contentResolver.getType(uri)
                ?: uri.lastPathSegment
                    ?.trim()
                    ?.substringAfterLast('.')
                    ?.takeIf { it.isNotEmpty() }
                    ?.lowercase()
                    ?.let { extensionNormalizer(it) }
        } catch (e: Exception) {
            AppLogger.logError("Cannot extract mime type from uri: $uri", e)
            null
        }
        // Falls back to the generic binary type, so the result is never null.
        return mimeType ?: "application/octet-stream"
    }

    private val contentResolver
        get() = context.contentResolver

    internal val uriParser: (String) -> Uri = String::toUri

    private val mimeToExtension: (String?) -> String? =
        MimeTypeMap.getSingleton()::getExtensionFromMimeType

    private val extensionNormalizer: (String) -> String? =
        MimeTypeMap.getSingleton()::getMimeTypeFromExtension
}
