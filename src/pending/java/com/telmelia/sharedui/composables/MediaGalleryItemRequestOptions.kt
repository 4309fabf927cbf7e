package com.telmelia.sharedui.composables

import a9.i_2
import a9.z_2
import androidx.compose.runtime.Composer
import f9.g_2
import androidx.compose.runtime.Composer

/**
 * Builds the image request options for a gallery item: center crop with rounded corners.
 */
internal object MediaGalleryItemRequestOptions : (Composer, Int) -> g_2 {
    override fun invoke(
        composer: Composer,
        changed: Int
    ): g_2 {
        val composerImpl = composer as Composer
        // Y here and t(false) below bracket the option building; keep them paired.
        composerImpl.Y(1113190133)
        val options = g_2()
            .w(i_2(), z_2(8)) as g_2
        composerImpl.t(false)
        return options
    }
}
