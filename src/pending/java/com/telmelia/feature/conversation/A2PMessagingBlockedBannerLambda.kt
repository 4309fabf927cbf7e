/*
 * Stores a changed-flags value and the banner's composable content so that the banner can be
 * called again with them on recomposition.
 */
package com.telmelia.feature.conversation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Recomposes [A2PMessagingBlockedBanner] with the captured arguments.
 */
internal class A2PMessagingBlockedBannerLambda(
    private val changed: Int,
    private val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // ORing 1 into the stored flags requests a forced recomposition, and updateChangedFlags
        // adjusts them before they reach the banner.
        A2PMessagingBlockedBanner(content, composer, updateChangedFlags(changed or 1))
    }
}
