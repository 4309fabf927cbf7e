/*
 * Runs FileManagerImplDownloadToFile21 on the io dispatcher for the given measured action and
 * returns its path, or null when the download fails.
 */
package com.telmelia.data.implementation.util

import kotlinx.coroutines.withContext
import okio.Path
import unnamed.MeasuredAction

internal class FileManagerImplDownloadToFileInlined(
    private val manager: FileManagerImpl,
    private val uriString: String
) {
    /**
     * Get the download file path for a network file
     */
    suspend operator fun invoke(scope: MeasuredAction): Path? = withContext(manager.dispatchers.io) {
        FileManagerImplDownloadToFile21(manager, uriString, scope).invoke()
    }
}
