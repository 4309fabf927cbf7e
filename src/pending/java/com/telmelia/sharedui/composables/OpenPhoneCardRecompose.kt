/*
 * Replays OpenPhoneCard with the captured content, click callback, color, text style and modifier
 * when the composer restarts the scope.
 */
package com.telmelia.sharedui.composables

import g1.f_2
import k10.e_2
import r1.k_2
import w1.e0_2

/**
 * Restarts [OpenPhoneCard] when its scope is recomposed.
 */
internal class OpenPhoneCardRecompose(
    private val content: (f_2, Int) -> Unit,
    private val onClick: () -> Unit,
    private val color: Long,
    private val textStyle: e0_2,
    private val modifier: k_2,
    private val changedBits: Int,
    private val defaultBits: Int
) : (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        changed: Int
    ) {
        // color is a raw Long that is passed as is; the changed bits are passed with bit 1 set
        // through e_2.x0, and the default bits are passed unchanged.
        OpenPhoneCard(
            content,
            onClick,
            color,
            textStyle,
            modifier,
            composer,
            e_2.x0(changedBits or 1),
            defaultBits
        )
    }
}
