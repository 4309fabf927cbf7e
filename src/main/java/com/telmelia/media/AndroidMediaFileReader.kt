/*
 * Turns a MediaSource into a MediaContent by one of two paths: in-memory bytes are used directly,
 * or else the URI is resolved through the ContentResolver. The URI is first probed for
 * readability, then its MIME type, name and size are looked up separately, each with its own
 * fallback. The returned writeBlock keeps the resolver and URI and opens a new stream on each
 * call.
 */
package com.telmelia.media

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.withContext
import unnamed.AppDispatchers
import unnamed.MediaContent
import unnamed.MediaSource
import unnamed.fileNameWithExtension

/**
 * Materializes a [MediaSource] into a self-contained [MediaContent].
 *
 * Reads run on the IO dispatcher of [dispatchers]; the write block for a content URI opens its own stream.
 */
class AndroidMediaFileReader(
    private val context: Context,
    private val dispatchers: AppDispatchers,
) {

    suspend fun read(source: MediaSource): MediaContent? = withContext(dispatchers.io) {
        // Bytes take precedence over the URI, which is then never consulted, and the length is
        // exact: a 1024-byte array gives a contentLength of 1024L.
        source.bytes?.let { bytes ->
            val contentType = source.mimeType ?: "application/octet-stream"
            return@withContext MediaContent(
                fileName = fileNameWithExtension(
                    source.fileName ?: "attachment",
                    contentType,
                ),
                mimeType = contentType,
                contentLength = bytes.size.toLong(),
                writeBlock = { output -> output.write(bytes) },
            )
        }

        val resolver = context.contentResolver
        // A source with neither bytes nor a URI yields null.
        val uri = source.uri?.let { Uri.parse(it) } ?: return@withContext null
        // Any failure to open the URI counts as unreadable.
        if (!runCatching { resolver.openInputStream(uri).use { it != null } }.getOrDefault(false)) return@withContext null

        // The fallback order is the source's own type, then the resolver's, then
        // application/octet-stream.
        val mime = source.mimeType ?: resolver.getType(uri) ?: "application/octet-stream"
        val name = source.fileName ?: runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null).use { cursor ->
                val nameColumn = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME) ?: -1
                if (nameColumn >= 0 && cursor?.moveToFirst() == true) cursor.getString(nameColumn) else null
            }
        }.getOrNull() ?: "attachment"

        // Size stays null when the query throws, returns no row, lacks the SIZE column or holds
        // null there.
        val size = runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null).use { cursor ->
                val sizeColumn = cursor?.getColumnIndex(OpenableColumns.SIZE) ?: -1
                if (sizeColumn >= 0 && cursor?.moveToFirst() == true && !cursor.isNull(sizeColumn)) {
                    cursor.getLong(sizeColumn)
                } else {
                    null
                }
            }
        }.getOrNull()

        // No stream is held between reading and writing; if the resolver returns null at write
        // time, checkNotNull throws IllegalStateException.
        return@withContext MediaContent(
            fileName = fileNameWithExtension(name, mime),
            mimeType = mime,
            contentLength = size,
            writeBlock = { output ->
                checkNotNull(resolver.openInputStream(uri)) { "ContentResolver returned null for $uri" }
                    .use { input -> input.copyTo(output) }
            },
        )
    }
}
