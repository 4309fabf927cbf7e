package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer

/**
 * Restarts [MediaGalleryItemPlaceHolder] when its scope is recomposed.
 */
internal class MediaGalleryItemPlaceHolderRecompose(private val changedBits: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // changedBits is the only stored argument, and bit 0 is set on it.
        MediaGalleryItemPlaceHolder(composer, ChangedFlags.update(changedBits or 1))
    }
}
