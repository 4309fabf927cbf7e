/*
 * Turns a uri string into a file directly inside the app files directory and returns its path with
 * a resolved mime type, or null on failure. A file uri already in that directory is returned
 * without copying. Anything else is copied there through manager.writeToFile, named after its
 * display name or a timestamp fallback. Errors become a Result that is logged again and collapsed
 * to null; cancellations other than timeouts are rethrown.
 */
package com.telmelia.data.implementation.util

import com.telmelia.logging.logger.LogLevel
import kotlin.time.Clock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.buffer
import okio.source
import unnamed.FileDetails
import unnamed.AppLogger
import unnamed.getDisplayName

/**
 * Copies the file behind the uri into the files directory and returns its details
 */
internal class FileManagerImplCopyToCache2(
    private val manager: FileManagerImpl,
    private val uriString: String
) {
    suspend operator fun invoke(): FileDetails? {
        val result: Result<FileDetails?> = try {
            val uri = manager.uriParser.invoke(uriString)
            val path = uri.path?.toPath()
            // Only a direct child of filesDir skips the copy; a file in a subfolder of filesDir is
            // still copied.
            if (uri.scheme == "file" && path?.parent == manager.context.filesDir.toOkioPath()) {
                Result.success(FileDetails(path, manager.resolveMimeType(uri)))
            } else {
                // Only the last segment of the display name is used, so it cannot leave the files directory
                val fileName = manager.context.getDisplayName(uri)
                    ?.substringAfterLast('/')
                    ?.takeUnless { it.isEmpty() || it == "." || it == ".." }
                    ?: "timestamp_${Clock.System.now().toEpochMilliseconds()}"
                // A null uri path ends the call here with a warning, before any stream is opened,
                // and skips the error log at the end.
                val path = uri.path?.toPath() ?: run {
                    AppLogger.w("Failure copying file from uri, parsed path was null") { "uriString=$uriString" }
                    return null
                }
                // File uris are read straight from the file system and others through the content
                // resolver; the null check applies only to the resolver stream.
                val toWriteFrom = if (uri.scheme == "file") FileSystem.SYSTEM.source(path).buffer() else manager.context.contentResolver.openInputStream(uri)?.buffered()?.source()?.buffer() ?: run {
                    AppLogger.w("Failure copying file from uri, input stream was null") { "uriString=$uriString" }
                    return null
                }
                Result.success(
                    toWriteFrom.use {
                        manager.writeToFile(it, fileName)
                    }?.let { FileDetails(it, manager.resolveMimeType(uri)) }
                )
            }
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException extends CancellationException, so it is caught first
            // and turned into a failure instead of being rethrown.
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (t: Throwable) {
            AppLogger.log(throwable = t, level = LogLevel.WARNING)
            Result.failure(t)
        }
        result.exceptionOrNull()?.let {
            AppLogger.error("Failure copying file from uri", it) { "uriString=$uriString" }
        }
        return result.getOrNull()
    }
}
