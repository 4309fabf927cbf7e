/*
 * Supplies a composable body that passes the learn-more string resource and
 * TextStyles.learnMoreButtonStyle to x0_2.b, and skips its group when unchanged.
 */
package com.telmelia.feature.conversation.policywarning

import androidx.compose.material3.x0_2
import androidx.compose.runtime.Composer
import com.telmelia.R
import resources.ComposeResources
import styles.TextStyles

internal object ConversationPolicyWarningLambda2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the string, the style and the composer vary; every other argument is a fixed
            // null, zero or false value.
            x0_2.b(ComposeResources.stringResource(R.string.conversation_policy_warning_dialog_button_learn_more, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.learnMoreButtonStyle, composer, 0, 1572864, 65534)
        }
    }
}
