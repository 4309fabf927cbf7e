package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer
import com.telmelia.models.contact.MediaItem

/**
 * Restarts [MediaGalleryItemComposable] when its scope is recomposed.
 */
internal class MediaGalleryItemRecompose(
    private val position: Int,
    private val size: Int,
    private val item: MediaItem,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // position and size are forwarded unchanged; this call takes no default bits, only
        // changedBits with bit 0 set.
        MediaGalleryItemComposable(
            position,
            size,
            item,
            composer,
            ChangedFlags.update(changedBits or 1)
        )
    }
}
