package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.material3.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import s0.d_2
import v0.t_2
import z0.a_2

/**
 * Restarts [OpenPhoneButton] when its scope is recomposed.
 */
internal class OpenPhoneButtonRecompose(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val shape: a_2,
    private val colors: c_2,
    private val contentPadding: t_2,
    private val border: d_2,
    private val enabled: Boolean,
    private val content: (Composer, Int) -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Arguments must keep OpenPhoneButton's parameter order, because several neighbours share
        // types; changedBits gets bit 0 set before x0, and defaultBits passes unchanged.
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
