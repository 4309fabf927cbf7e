/*
 * Streams an HTTP response body into fileName under the files directory and returns that path, or
 * null on failure. The body channel is read in bounded chunks into a buffered okio sink, which use
 * closes on every exit. Timeouts and other errors are logged and yield null, while other
 * cancellations are rethrown to the caller.
 */
package com.telmelia.data.implementation.util

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer
import unnamed.AppLogger

/**
 * Streams the response body into a file named [fileName] in the files directory
 */
internal class FileManagerImplWriteToFile4(
    private val manager: FileManagerImpl,
    private val fileName: String,
    private val response: HttpResponse
) {
    suspend operator fun invoke(): Path? {
        val file = "${manager.context.filesDir}".toPath() / fileName
        // Each readRemaining call takes at most 8 * 1024 = 8192 bytes, which bounds the memory
        // held per chunk.
        val bufferSize = 8 * 1024
        return try {
            FileSystem.SYSTEM.sink(file).buffer().use { sink ->
                val httpChannel = response.bodyAsChannel()
                while (!httpChannel.isClosedForRead) {
                    val packet = httpChannel.readRemaining(bufferSize.toLong())
                    // The packet is drained completely before the channel is read again.
                    while (!packet.exhausted()) {
                        val bytes = packet.readBytes()
                        sink.write(bytes)
                    }
                }
            }
            file
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            null
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (t: Throwable) {
            AppLogger.log(throwable = t, level = LogLevel.ERROR)
            null
        }
    }
}
