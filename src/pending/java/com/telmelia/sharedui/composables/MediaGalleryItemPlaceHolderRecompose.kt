/*
 * Replays MediaGalleryItemPlaceHolder, which takes no arguments besides the composer and the
 * changed bits.
 */
package com.telmelia.sharedui.composables

import g1.f_2
import k10.e_2

/**
 * Restarts [MediaGalleryItemPlaceHolder] when its scope is recomposed.
 */
internal class MediaGalleryItemPlaceHolderRecompose(private val changedBits: Int) :
    (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        changed: Int
    ) {
        // Bit 1 is set on the stored bits before they go through e_2.x0.
        MediaGalleryItemPlaceHolder(composer, e_2.x0(changedBits or 1))
    }
}
