package com.telmelia.feature.conversation

import kotlin.jvm.internal.Lambda

/**
 * Forwards a click on the policy warning banner.
 */
internal class PolicyWarningBannerClickLambda(
    private val onClick: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * No arguments reach here, so the click passes on no position or event data.
     */
    override fun invoke() {
        onClick()
    }
}
