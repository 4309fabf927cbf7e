/*
 * Creates a new empty .wav file with a temp_voicemail prefix in the cache directory and returns
 * its okio path.
 */
package com.telmelia.data.implementation.util

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

internal class FileManagerImplCreateTemporaryFile2(
    private val manager: FileManagerImpl
) {
    suspend operator fun invoke(): Path {
        val temporaryFile = File.createTempFile("temp_voicemail", ".wav", manager.context.cacheDir)
        return temporaryFile.toOkioPath()
    }
}
