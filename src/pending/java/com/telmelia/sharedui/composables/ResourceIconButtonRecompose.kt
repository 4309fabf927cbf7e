/*
 * Replays the label overload of ResourceIconButton with the captured modifier, label, icon
 * resource id, content description and click callback on restart.
 */
package com.telmelia.sharedui.composables

import g1.f_2
import k10.e_2
import r1.k_2

/**
 * Restarts [ResourceIconButton] with the same arguments when its scope is recomposed.
 */
internal class ResourceIconButtonRecompose(
    private val modifier: k_2,
    private val label: String,
    private val iconResId: Int,
    private val contentDescription: String,
    private val onClick: () -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int
) : (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        changed: Int
    ) {
        // iconResId is an Int resource id, which sets this call apart from the IconResource
        // overload; the changed bits are passed with bit 1 set through e_2.x0, and the default
        // bits are passed unchanged.
        ResourceIconButton(
            modifier,
            label,
            iconResId,
            contentDescription,
            onClick,
            composer,
            e_2
                .x0(changedBits or 1),
            defaultBits
        )
    }
}
