package com.telmelia.feature.gallery

import android.net.Uri

/** What one gallery page shows: the image at [url] (else [uri]), and for a video the player. */
data class GalleryItemState(val url: String?, val uri: Uri?, val name: String, val isVideo: Boolean)
