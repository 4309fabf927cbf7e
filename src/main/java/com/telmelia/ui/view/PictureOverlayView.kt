/*
 * A frame layout that holds a media item and a back callback, both of which must be assigned
 * before they are read.
 */
package com.telmelia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.telmelia.data.MediaItem

class PictureOverlayView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var mediaItem: MediaItem
    lateinit var onBack: () -> Unit
}
