/*
 * Provides an empty composable body that skips its group when the change bits under mask 0xb equal
 * 2 and the composer is skipping.
 */
package com.telmelia.feature.conversation.policywarning

import androidx.compose.runtime.Composer

internal object ConversationPolicyWarningLambda1 : Function2<Composer, Int, Unit> {
    // Emits no content.
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
