package com.telmelia.data.implementation.util

import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer

/**
 * Writes the source into a file named [fileName] in the files directory
 */
internal class FileManagerImplWriteToFile21(
    private val manager: FileManagerImpl,
    private val fileName: String,
    private val source: BufferedSource
) {
    operator fun invoke(): Path {
        val file = "${manager.context.filesDir}".toPath() / fileName
        // The sink replaces any file of the same name, and use closes it even if writing throws.
        FileSystem.SYSTEM.sink(file).buffer().use { sink ->
            sink.writeAll(source)
        }
        return file
    }
}
