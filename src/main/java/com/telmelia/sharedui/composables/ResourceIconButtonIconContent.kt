package com.telmelia.sharedui.composables

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

/**
 * Icon content of [ResourceIconButton]: draws the drawable [resId] with [contentDescription].
 */
internal class ResourceIconButtonIconContent(
    private val resId: Int,
    private val changedBits: Int,
    private val contentDescription: String
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedInner: Int
    ) {
        // Skips drawing when nothing changed and the composer allows skipping.
        if (changedInner and 11 != 2 || !composer.skipping) {
            // The material Icon with its default modifier and tint.
            val content: @Composable () -> Unit = {
                Icon(painterResource(resId), contentDescription)
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
