/*
 * Serializable attachment descriptor whose type is derived lazily from mimeType and whose address
 * falls back from url to source.
 */
package com.telmelia.data

import androidx.annotation.Keep
import j.a.h.Y0 as fileTypeOf
import j.a.o.k as FileType
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Keep
data class FileToAttach(
    val source: String,
    val mimeType: String,
    var filename: String? = null,
    val duration: Int? = null,
    var url: String? = null,
    var width: Int? = null,
    var height: Int? = null
) {
    // Cached file type, resolved lazily from the mime type and never serialized
    @Transient
    private var _fileType: FileType? = null

    val fileType: FileType
        get() {
            return _fileType ?: fileTypeOf(mimeType).also {
                _fileType = it
            }
        }

    /**
     * Copies source into url, so urlOrSource then returns source.
     */
    fun noNeedToUpload() {
        url = source
    }

    /**
     * A null or blank url counts as absent, so source is returned.
     */
    fun urlOrSource(): String = if (url.isNullOrBlank()) {
        source
    } else {
        url!!
    }
}
