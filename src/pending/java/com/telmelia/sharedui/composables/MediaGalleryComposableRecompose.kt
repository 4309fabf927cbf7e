package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer
import com.telmelia.models.contact.MediaItem
import androidx.compose.ui.Modifier

/**
 * Restarts [MediaGalleryComposable] when its scope is recomposed.
 */
internal class MediaGalleryComposableRecompose(
    private val items: Array<MediaItem>,
    private val modifier: Modifier,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // items is passed as the same array reference; changedBits gets bit 0 set, and defaultBits
        // passes unchanged.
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
