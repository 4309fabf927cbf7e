package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import com.telmelia.emoji.Emoji
import androidx.compose.runtime.Composer
import unnamed.NoDataPlaceholder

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
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // onClick may be null and is forwarded as is; changedBits gets bit 0 set, and defaultBits
        // passes unchanged.
        NoDataPlaceholder(
            emoji,
            title,
            subtitle,
            buttonText,
            onClick,
            composer,
            ChangedFlags.update(changedBits or 1),
            defaultBits
        )
    }
}
