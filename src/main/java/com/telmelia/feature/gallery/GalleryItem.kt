/*
 * Parcelable gallery entry; url and uri are both optional and default to null.
 */
package com.telmelia.feature.gallery

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryItem(
    val url: String? = null, val uri: Uri? = null, val name: String, val type: GalleryItemType
) : Parcelable
