package com.telmelia.feature.conversation

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer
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
        // Setting bit 1 forces recomposition of the banner text for the same block reason and
        // click handler. The force parameter is ignored.
        blockReason.toA2PMessagingBlockedBannerText(onClick, composer, ChangedFlags.update(changed or 1))
    }
}
