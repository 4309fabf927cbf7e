/*
 * Downloads the network file behind a uri string and returns its local path, skipping the request
 * when the uri path already exists on disk. The request goes through the fetcher service with the
 * measured action's id, and a failed execute is logged and yields null. The body is written on the
 * io dispatcher by FileManagerImplWriteToFile4.
 */
package com.telmelia.data.implementation.util

import com.telmelia.network.ktor.service.FileFetcherServiceImpl
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import unnamed.Logger
import unnamed.MeasuredAction
import unnamed.logLevelFor

internal class FileManagerImplDownloadToFile21(
    private val manager: FileManagerImpl,
    private val uriString: String,
    private val scope: MeasuredAction
) {
    suspend operator fun invoke(): Path? {
        val uri = manager.uriParser.invoke(uriString)
        val filePath = (uri.path ?: "").toPath()
        if (FileSystem.SYSTEM.exists(filePath)) {
            return filePath /* already downloaded */
        }
        val statement = (manager.fileSystem as FileFetcherServiceImpl).fetch(scope.id, uriString)
        val response: HttpResponse
        try {
            response = statement.execute()
        } catch (e: Exception) {
            Logger.withLevel(message = "Network exception error=${e.message}", thr = e, level = e.logLevelFor())
            return null
        }
        return withContext(manager.dispatchers.io) {
            // The name is the decimal hashCode of the whole uri string, so it can start with a
            // minus sign, as in -1043211.
            val fileName = uriString.hashCode().toString()
            FileManagerImplWriteToFile4(manager, fileName, response).invoke()
        }
    }
}
