/*
 * Stores the click callback and changed flags so that the policy banner can be called again with
 * the same arguments on recomposition.
 */
package com.telmelia.feature.conversation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Recomposes [PolicyWarningBanner] with the captured arguments.
 */
internal class PolicyWarningBannerLambda(
    private val changed: Int,
    private val onClick: () -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The stored flags get bit 1 set to force recomposition, and updateChangedFlags adjusts
        // them before the call.
        PolicyWarningBanner(onClick, composer, updateChangedFlags(changed or 1))
    }
}
