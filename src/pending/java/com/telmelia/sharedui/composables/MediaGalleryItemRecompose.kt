/*
 * Replays MediaGalleryItemComposable with the captured position, size and item on restart.
 */
package com.telmelia.sharedui.composables

import g1.f_2
import k10.e_2
import media.MediaItem

/**
 * Restarts [MediaGalleryItemComposable] when its scope is recomposed.
 */
internal class MediaGalleryItemRecompose(
    private val position: Int,
    private val size: Int,
    private val item: MediaItem,
    private val changedBits: Int
) : (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        changed: Int
    ) {
        // Only the stored changed bits, with bit 1 set, go through e_2.x0; no default bits are
        // passed.
        MediaGalleryItemComposable(
            position,
            size,
            item,
            composer,
            e_2.x0(changedBits or 1)
        )
    }
}
