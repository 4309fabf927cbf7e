package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w1.e0_2

/**
 * Restarts [OpenPhoneCard] when its scope is recomposed.
 */
internal class OpenPhoneCardRecompose(
    private val content: (Composer, Int) -> Unit,
    private val onClick: () -> Unit,
    private val color: Long,
    private val textStyle: e0_2,
    private val modifier: Modifier,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // All stored arguments are forwarded in OpenPhoneCard's order; changedBits gets bit 0 set,
        // e.g. 6 becomes 7.
        OpenPhoneCard(
            content,
            onClick,
            color,
            textStyle,
            modifier,
            composer,
            ChangedFlags.update(changedBits or 1),
            defaultBits
        )
    }
}
