package com.telmelia.media

import java.io.OutputStream
import unnamed.MediaContent

/** A file's content as the media reader makes it: its name, type, length when known, and how to write it. */
fun MediaContent(
    fileName: String,
    mimeType: String?,
    contentLength: Long?,
    writeBlock: (OutputStream) -> Unit,
): MediaContent = MediaContent(fileName = fileName, mimeType = mimeType, sizeBytes = contentLength, write = writeBlock)
