package com.telmelia.feature.alert

import androidx.compose.runtime.Composer

import glide.GlideImageScope
import image.ImageItem
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/* Compose lambda */
internal object AlertListLambda1 : Lambda<Unit>(4), Function4<GlideImageScope, ImageItem, Composer?, Int, Unit> {
    override fun invoke(
        imageScope: GlideImageScope,
        item: ImageItem,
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
