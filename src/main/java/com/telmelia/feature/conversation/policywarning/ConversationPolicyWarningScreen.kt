/*
 * Builds the policy warning dialog body in Compose. It shows a centred title and body text, a list
 * of three steps that each pair an icon with text, and two full-width buttons. The public entry
 * point only binds the view model's click handlers to a private content composable. That
 * composable holds no state and hands every click out as a plain callback.
 */
package com.telmelia.feature.conversation.policywarning

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.sharedui.composables.DialogButton
import com.telmelia.sharedui.composables.StepList
import steps.StepItem
import typography.bodyTextStyle
import typography.titleTextStyle

@Composable
fun ConversationPolicyWarningScreen(viewModel: ConversationPolicyWarningViewModel) {
    ConversationPolicyWarningContent(
        onLearnMoreClick = viewModel::onLearnMoreClicked,
        onCloseClick = viewModel::onCloseClicked
    )
}

/**
 * Kept private and free of the view model, so it depends only on the two callbacks it is given.
 */
@Composable
private fun ConversationPolicyWarningContent(onLearnMoreClick: () -> Unit, onCloseClick: () -> Unit) {
    Surface {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.conversation_policy_warning_dialog_title),
                modifier = Modifier.testTag("policy_warning_text_title"),
                color = colorResource(R.color.gray_1),
                textAlign = TextAlign.Center,
                style = titleTextStyle
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.conversation_policy_warning_dialog_body),
                modifier = Modifier.testTag("policy_warning_text_body"),
                color = colorResource(R.color.gray_2),
                textAlign = TextAlign.Center,
                style = bodyTextStyle
            )
            Spacer(Modifier.height(28.dp))
            // Steps are drawn in list order, and each one takes a drawable resource and a string
            // resource.
            StepList(
                steps = listOf(
                    StepItem(R.drawable.ic_setting_contact_us, R.string.conversation_policy_warning_dialog_step1),
                    StepItem(R.drawable.ic_contact_card, R.string.conversation_policy_warning_dialog_step2),
                    StepItem(R.drawable.ic_setting_blocklist, R.string.conversation_policy_warning_dialog_step3)
                )
            )
            Spacer(Modifier.height(24.dp))
            // Both buttons fill the width and use the same 16 dp side and 14 dp vertical content
            // padding, so they line up. Only their container and content colours differ.
            DialogButton(
                onClick = onLearnMoreClick,
                modifier = Modifier.testTag("policy_warning_button_learn_more").fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.overlay_default),
                    contentColor = colorResource(R.color.gray_1)
                ),
                contentPadding = PaddingValues(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
            ) {
                Text(text = stringResource(R.string.learn_more))
            }
            // A transparent container leaves only the grey label visible for the close action.
            DialogButton(
                onClick = onCloseClick,
                modifier = Modifier.testTag("policy_warning_button_close").fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = colorResource(R.color.gray_2)
                ),
                contentPadding = PaddingValues(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
            ) {
                Text(text = stringResource(R.string.close))
            }
        }
    }
}
