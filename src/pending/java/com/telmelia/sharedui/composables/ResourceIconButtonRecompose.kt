package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Restarts [ResourceIconButton] with the same arguments when its scope is recomposed.
 */
internal class ResourceIconButtonRecompose(
    private val modifier: Modifier,
    private val label: String,
    private val iconResId: Int,
    private val contentDescription: String,
    private val onClick: () -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Arguments return in the same order; changedBits gets bit 0 set before x0, e.g. 4 becomes
        // 5, and defaultBits passes unchanged.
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
