/*
 * Replays MediaGalleryOverflowItemComposable with the captured position, size, item and label
 * string when the composer restarts the scope.
 */
package com.telmelia.sharedui.composables

import g1.f_2
import k10.e_2
import media.MediaItem

/**
 * Restarts [MediaGalleryOverflowItemComposable] when its scope is recomposed.
 */
internal class MediaGalleryOverflowItemRecompose(
    private val position: Int,
    private val size: Int,
    private val item: MediaItem,
    private val label: String,
    private val changedBits: Int
) : (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        changed: Int
    ) {
        // The label goes between the item and the composer; the stored changed bits, with bit 1
        // set, go through e_2.x0.
        MediaGalleryOverflowItemComposable(
            position,
            size,
            item,
            label,
            composer,
            e_2.x0(changedBits or 1)
        )
    }
}
