package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer
import com.telmelia.models.contact.MediaItem

/**
 * Restarts [MediaGalleryOverflowItemComposable] when its scope is recomposed.
 */
internal class MediaGalleryOverflowItemRecompose(
    private val position: Int,
    private val size: Int,
    private val item: MediaItem,
    private val label: String,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // label is forwarded alongside the item; changedBits gets bit 0 set, and this call takes
        // no default bits.
        MediaGalleryOverflowItemComposable(
            position,
            size,
            item,
            label,
            composer,
            ChangedFlags.update(changedBits or 1)
        )
    }
}
