/*
 * Forwards a source and file name to manager.writeToFile and returns its path, or null when that
 * gives none.
 */
package com.telmelia.data.implementation.util

import okio.BufferedSource
import okio.Path

internal class FileManagerImplWriteToFile1(
    private val manager: FileManagerImpl
) {
    suspend operator fun invoke(source: BufferedSource, fileName: String): Path? {
        return manager.writeToFile(source, fileName)
    }
}
