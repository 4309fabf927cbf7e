package com.telmelia.sharedui.composables

import media.MediaItem

/**
 * Supplies the image model of a gallery item.
 */
internal class MediaGalleryItemValue(private val item: MediaItem) : () -> Any? {
    /**
     * May return null; the item's model is passed through unchanged.
     */
    override fun invoke(): Any? = item.model
}
