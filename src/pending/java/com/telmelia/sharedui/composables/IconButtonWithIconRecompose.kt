/*
 * Replays the icon overload of ResourceIconButton with the captured modifier, icon and default
 * bits whenever the restart lambda is invoked.
 */
package com.telmelia.sharedui.composables

import g1.f_2
import icons.IconResource
import k10.e_2
import r1.k_2

/**
 * Restarts the icon overload of [ResourceIconButton] when its scope is recomposed.
 */
internal class IconButtonWithIconRecompose(
    private val modifier: k_2,
    private val icon: IconResource,
    private val changedBits: Int,
    private val defaultBits: Int
) : (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        changed: Int
    ) {
        // The stored changed bits get bit 1 set before going through e_2.x0.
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
