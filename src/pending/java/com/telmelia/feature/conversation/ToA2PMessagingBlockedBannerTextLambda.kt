/*
 * Stores a block reason, a click callback and changed flags so that the banner text for that
 * reason can be rebuilt on recomposition.
 */
package com.telmelia.feature.conversation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import model.A2PMessagingBlockReason

/**
 * Recomposes [toA2PMessagingBlockedBannerText] with the captured arguments.
 */
internal class ToA2PMessagingBlockedBannerTextLambda(
    private val blockReason: A2PMessagingBlockReason,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The block reason is the receiver, so the text follows whichever reason was stored.
        // Setting bit 1 forces recomposition, and updateChangedFlags adjusts the flags.
        blockReason.toA2PMessagingBlockedBannerText(onClick, composer, updateChangedFlags(changed or 1))
    }
}
