/*
 * A parcelable screen holding a list of attachments and a start index, where each attachment
 * records its url, name and MIME type.
 */
package com.telmelia.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Deeplinkable

@Parcelize
data class AttachmentViewerScreen(
    val attachments: ArrayList<Attachment>,
    val startIndex: Int,
) : LegacyScreen, Deeplinkable {
    @Parcelize
    data class Attachment(
        val url: String,
        val name: String,
        val mimeType: String,
    ) : Parcelable
}
