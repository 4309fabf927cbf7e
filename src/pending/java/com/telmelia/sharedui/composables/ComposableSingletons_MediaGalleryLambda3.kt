/*
 * A single shared composable that, unless skipped, builds a fixed three-item gallery and renders
 * it through MediaGallery with literal modifier and flag values.
 */
package com.telmelia.sharedui.composables

import androidx.compose.runtime.Composer
import gallery.GalleryItem
import kotlin.jvm.internal.Lambda
import mediatype.PrimaryMediaType
import mediatype.SecondaryMediaType
import mediatype.TertiaryMediaType

internal object MediaGalleryLambda3 :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb xor 0x2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }


        // A new array is built on each run that is not skipped. All three items use the same image
        // address and differ only in media type, in primary, secondary, tertiary order. The
        // modifier is passed as null, and the changed and flags values are given as the literals 8
        // and 2.
        AppBarComposablesKt.MediaGallery(
            images = arrayOf(
                GalleryItem(
                    PrimaryMediaType,
                    "https://northern.net/wp-content/uploads/2019/09/css-box-icon-info.jpg",
                ),
                GalleryItem(
                    SecondaryMediaType,
                    "https://northern.net/wp-content/uploads/2019/09/css-box-icon-info.jpg",
                ),
                GalleryItem(
                    TertiaryMediaType,
                    "https://northern.net/wp-content/uploads/2019/09/css-box-icon-info.jpg",
                ),
            ),
            modifier = null,
            composer = composer,
            changed = 8,
            flags = 2,
        )
    }
}
