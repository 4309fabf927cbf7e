/*
 * Holds the display state of one visual media item and derives flags from it once, at
 * construction. A pending item is dimmed to 0.4 alpha, and both video flags are false for any
 * media that is not video.
 */
package com.telmelia.feature.legacy

import android.net.Uri
import unnamed.CornersHolder

internal data class ViewState(
    val uri: Uri?,
    val isPending: Boolean,
    val uploadProgress: Int = 0,
    val corners: CornersHolder,
    val mediaType: VisualMediaView.VisualMediaType,
    val isMinimized: Boolean,
) {
    val isPendingDisplayed: Boolean = isPending
    val isVideoExpanded: Boolean = !isMinimized && mediaType == VisualMediaView.VisualMediaType.VIDEO
    val isVideoMinimized: Boolean = isMinimized && mediaType == VisualMediaView.VisualMediaType.VIDEO
    val dimAlpha: Float = if (isPending) 0.4F else 1.0F
}
