/*
 * Replays NoDataPlaceholder with the captured emoji, title, subtitle, button text and click
 * callback when the composer restarts the scope.
 */
package com.telmelia.sharedui.composables

import com.telmelia.models.emoji.Emoji
import g1.f_2
import k10.e_2

/**
 * Restarts [NoDataPlaceholder] when its scope is recomposed.
 */
internal class NoDataPlaceholderRecompose(
    private val emoji: Emoji,
    private val title: String,
    private val subtitle: String,
    private val buttonText: String,
    private val onClick: (() -> Unit)?,
    private val changedBits: Int,
    private val defaultBits: Int
) : (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        changed: Int
    ) {
        // onClick may be null and is forwarded as is; the changed bits are passed with bit 1 set
        // through e_2.x0, and the default bits are passed unchanged.
        NoDataPlaceholder(
            emoji,
            title,
            subtitle,
            buttonText,
            onClick,
            composer,
            e_2.x0(changedBits or 1),
            defaultBits
        )
    }
}
