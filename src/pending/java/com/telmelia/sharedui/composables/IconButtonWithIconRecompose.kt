package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer
import icons.IconResource
import androidx.compose.ui.Modifier

/**
 * Restarts the icon overload of [ResourceIconButton] when its scope is recomposed.
 */
internal class IconButtonWithIconRecompose(
    private val modifier: Modifier,
    private val icon: IconResource,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Passing an IconResource selects this overload; changedBits gets bit 0 set, and
        // defaultBits passes unchanged.
        ResourceIconButton(
            modifier,
            icon,
            composer,
            e_2
                .x0(changedBits or 1),
            defaultBits
        )
    }
}
