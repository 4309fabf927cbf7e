/*
 * Supplies a composable body that passes the close string resource and TextStyles.closeButtonStyle
 * to x0_2.b, and skips its group when unchanged.
 */
package com.telmelia.feature.conversation.policywarning

import androidx.compose.material3.x0_2
import androidx.compose.runtime.Composer
import com.telmelia.R
import resources.ComposeResources
import styles.TextStyles

internal object ConversationPolicyWarningLambda3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Apart from the string and style, this call matches the learn-more body argument for
            // argument.
            x0_2.b(ComposeResources.stringResource(R.string.conversation_policy_warning_dialog_button_close, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.closeButtonStyle, composer, 0, 1572864, 65534)
        }
    }
}
