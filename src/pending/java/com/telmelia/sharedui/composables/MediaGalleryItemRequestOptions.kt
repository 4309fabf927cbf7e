package com.telmelia.sharedui.composables

import a9.i_2
import a9.z_2
import androidx.compose.runtime.d_2
import f9.g_2
import g1.f_2

/**
 * Builds the image request options for a gallery item: center crop with rounded corners.
 */
internal object MediaGalleryItemRequestOptions : (f_2, Int) -> g_2 {
    override fun invoke(
        composer: f_2,
        changed: Int
    ): g_2 {
        val composerImpl = composer as d_2
        // Y here and t(false) below bracket the option building; keep them paired.
        composerImpl.Y(1113190133)
        val options = g_2()
            .w(i_2(), z_2(8)) as g_2
        composerImpl.t(false)
        return options
    }
}
