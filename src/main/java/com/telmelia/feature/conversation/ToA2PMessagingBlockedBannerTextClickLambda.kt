package com.telmelia.feature.conversation

import kotlin.jvm.internal.Lambda

/**
 * Forwards a click on the banner text, ignoring the clicked offset.
 */
internal class ToA2PMessagingBlockedBannerTextClickLambda(
    private val onClick: () -> Unit,
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(offset: Int) {
        // The clicked character offset is discarded, so every offset triggers the same onClick.
        onClick()
    }
}
