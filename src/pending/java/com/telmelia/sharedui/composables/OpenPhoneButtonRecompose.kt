/*
 * Replays OpenPhoneButton with every captured argument, from the click callback and modifier
 * through shape, colors, padding, border, the enabled flag and content, when the composer restarts
 * the scope.
 */
package com.telmelia.sharedui.composables

import androidx.compose.material3.c_2
import g1.f_2
import k10.e_2
import r1.k_2
import s0.d_2
import v0.t_2
import z0.a_2

/**
 * Restarts [OpenPhoneButton] when its scope is recomposed.
 */
internal class OpenPhoneButtonRecompose(
    private val onClick: () -> Unit,
    private val modifier: k_2,
    private val shape: a_2,
    private val colors: c_2,
    private val contentPadding: t_2,
    private val border: d_2,
    private val enabled: Boolean,
    private val content: (f_2, Int) -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int
) : (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        changed: Int
    ) {
        // The arguments follow OpenPhoneButton's order; the stored changed bits, with bit 1 set,
        // go through e_2.x0, and defaultBits is passed as stored.
        OpenPhoneButton(
            onClick,
            modifier,
            shape,
            colors,
            contentPadding,
            border,
            enabled,
            content,
            composer,
            e_2
                .x0(changedBits or 1),
            defaultBits
        )
    }
}
