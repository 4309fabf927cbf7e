/*
 * Builds a local file name for a remote file, using a random UUID-based name when the name is null
 * or empty.
 */
package com.telmelia.android.common.file

import java.util.UUID
import android.webkit.MimeTypeMap
import java.io.File
import unnamed.RemoteFile

internal class RemoteFileNameWithExtension(
    private val remoteFile: RemoteFile
) : () -> String {

    override fun invoke(): String {
        val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(remoteFile.mimeType)
        var fileName = remoteFile.name.orEmpty().ifEmpty { "Acme_${UUID.randomUUID()}" }
        val file = File(fileName)

        // An extension from the MIME type is added only when the name has none: "report" with
        // application/pdf becomes "report.pdf", and "report.txt" stays unchanged.
        if (file.extension.isEmpty() && fileExtension != null) {
            fileName = "$fileName.$fileExtension"
        }

        return fileName
    }
}
