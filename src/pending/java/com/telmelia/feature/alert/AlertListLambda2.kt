package com.telmelia.feature.alert

import androidx.compose.runtime.Composer

import glide.GlideImageScope
import image.ImageRequest
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/* Compose lambda */
internal object AlertListLambda2 : Lambda<Unit>(4), Function4<GlideImageScope, ImageRequest, Composer?, Int, Unit> {
    override fun invoke(
        imageScope: GlideImageScope,
        request: ImageRequest,
        composer: Composer?,
        changed: Int
    ) {
        // Skips only when the masked change flags equal 128 and the composer is skipping;
        // otherwise the placeholder is drawn.
        if ((changed and 641) == 128 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            AlertImages.ImagePlaceholder(composer, 0)
        }
    }
}
