/*
 * Composable lambda that draws AlertImages.ImagePlaceholder for a Glide scope and ImageRequest,
 * both unused, unless the composer can skip this group.
 */
package com.telmelia.feature.alert

import androidx.compose.runtime.ComposerImpl
import g1.f_2
import glide.GlideImageScope
import image.ImageRequest
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/* Compose lambda */
internal object AlertListLambda2 : Lambda<Unit>(4), Function4<GlideImageScope, ImageRequest, f_2?, Int, Unit> {
    override fun invoke(
        imageScope: GlideImageScope,
        request: ImageRequest,
        composer: f_2?,
        changed: Int
    ) {
        // When the masked flags differ from 128, the cast is never evaluated and the placeholder
        // is always drawn.
        if ((changed and 641) == 128 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            AlertImages.ImagePlaceholder(composer, 0)
        }
    }
}
