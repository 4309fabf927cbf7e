package unnamed

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Colour resources read in compiled-form composables, which pass their composer. The merged class is also the base
 * `AbstractBase` extends.
 */
abstract class ColorResources {
    companion object {
        /** The colour [id] resolves to in the composition's context theme (what colorResource reads). */
        @JvmStatic
        @JvmName("colorResource")
        fun colorResource(@ColorRes id: Int, composer: Composer): Color =
            Color(ContextCompat.getColor(composer.consume(LocalContext), id))

        /** [colorResource] under the name the compiled text slots call. */
        @JvmStatic
        @JvmName("getThemeColor")
        fun getThemeColor(@ColorRes id: Int, composer: Composer): Color = colorResource(id, composer)
    }
}
