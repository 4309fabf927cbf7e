/*
 * Replays MediaGalleryComposable with the captured items array and modifier when the restart
 * lambda is invoked by the composer.
 */
package com.telmelia.sharedui.composables

import g1.f_2
import k10.e_2
import media.MediaItem
import r1.k_2

/**
 * Restarts [MediaGalleryComposable] when its scope is recomposed.
 */
internal class MediaGalleryComposableRecompose(
    private val items: Array<MediaItem>,
    private val modifier: k_2,
    private val changedBits: Int,
    private val defaultBits: Int
) : (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        changed: Int
    ) {
        // changedBits gets bit 1 set and is passed through e_2.x0, while defaultBits is passed as
        // stored.
        MediaGalleryComposable(
            items,
            modifier,
            composer,
            e_2
                .x0(changedBits or 1),
            defaultBits
        )
    }
}
