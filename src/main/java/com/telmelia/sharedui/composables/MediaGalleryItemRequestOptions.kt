package com.telmelia.sharedui.composables

import androidx.compose.runtime.Composer
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Builds the image request options for a gallery item: center crop with rounded corners.
 */
internal object MediaGalleryItemRequestOptions : (Composer, Int) -> RequestOptions {
    override fun invoke(
        composer: Composer,
        changed: Int
    ): RequestOptions {
        // The replace group opened here and closed below brackets the option building; keep them paired.
        composer.startReplaceGroup(1113190133)
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(8))
        composer.endReplaceGroup()
        return options
    }
}
