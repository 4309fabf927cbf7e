/*
 * Row content for OpenPhoneButton: it calls the caller's content, or it skips the group.
 */
package com.telmelia.sharedui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Row content of [OpenPhoneButton]: forwards to the caller's [content].
 */
internal class OpenPhoneButtonContent(
    private val content: (Composer, Int) -> Unit,
    private val changedBits: Int
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changedInner: Int
    ) {
        // The group is skipped only when changedInner masked with 81 equals 16 and the composer is
        // skipping.
        if (changedInner and 81 != 16 || !composer.skipping) {
            content(composer, changedBits shr 21 and 14)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
