package com.telmelia.feature.keypad

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telmelia.R
import com.telmelia.feature.main.WelcomeTooltipViewModel

/**
 * The keypad's banners: the account verification prompt (the welcome tooltip, as
 * KeypadFragmentContent shows WelcomeTooltip there), while WelcomeTooltipViewModel says it
 * is due. "Complete account" records the answer and opens verification through
 * [onAccountVerification]; "Not now" records it. HomeScreenUi shows the
 * same tooltip: the compiled WelcomeTooltipKt waits on its helper types.
 */
@Composable
fun KeypadBannersComposable(onAccountVerification: () -> Unit) {
    val welcomeTooltipViewModel: WelcomeTooltipViewModel = viewModel()
    val tooltipState by welcomeTooltipViewModel.tooltipState.collectAsStateWithLifecycle()
    if (tooltipState?.isVisible == true) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.welcome_tooltip_title))
            Text(stringResource(R.string.welcome_tooltip_subtitle))
            Row {
                TextButton(onClick = welcomeTooltipViewModel::onNotNowClick) { Text(stringResource(R.string.not_now)) }
                TextButton(onClick = {
                    welcomeTooltipViewModel.onCompleteAccountClick()
                    onAccountVerification()
                }) { Text(stringResource(R.string.complete_account)) }
            }
        }
    }
}
