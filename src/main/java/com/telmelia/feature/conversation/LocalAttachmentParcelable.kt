/*
 * Parcelable record of one local attachment: id, type, URI string, optional file, duration and
 * size.
 */
package com.telmelia.feature.conversation

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalAttachmentParcelable(
    val id: String,
    val type: String,
    val uri: String,
    val file: File?,
    val duration: Long,
    val size: Long
) : Parcelable
