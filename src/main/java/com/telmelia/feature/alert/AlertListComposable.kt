/*
 * Renders the alerts screen from an alert list state and an optional tooltip state, and passes
 * every tap to the caller's lambdas instead of handling it here. A top button, the tooltip block,
 * a weighted scrolling list and the snackbar host are stacked in one column. When an info message
 * is present, a coroutine shows it in the snackbar host and then calls clearErrorMessage so the
 * state can drop it.
 */
package com.telmelia.feature.alert

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.AlertListItemViewModel
import unnamed.AlertListViewState
import unnamed.ViewState2

/**
 * The alerts tab: the button for the actions on every alert, the welcome tooltip while it shows
 * (complete the account, or not now), then the alerts, newest first; a click opens one, a long
 * click offers its actions. The info message shows in a snackbar.
 * Each row shows the alert's stored body (or task title): the per-kind title, sender and avatar
 * wait with the alert kinds (AlertItemViewStateMapperKt).
 */
@Composable
internal fun AlertListScreen(
    state: AlertListViewState,
    tooltipState: ViewState2?,
    allActionsSender: () -> Unit,
    verificationListener: () -> Unit,
    notNowListener: () -> Unit,
    clearErrorMessage: () -> Unit,
    alertClickListener: (AlertListItemViewModel) -> Unit,
    alertActionsSender: (AlertListItemViewModel) -> Unit,
) {
    // Remembered so the same host, and any snackbar it is showing, survives recomposition; it is
    // also a key of the effect below.
    val snackbarHostState = remember { SnackbarHostState() }
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = allActionsSender) {
            Icon(painterResource(R.drawable.ic_general_more), contentDescription = null)
        }
        // A null tooltip state counts as hidden, the same as one that is not visible.
        if (tooltipState?.isVisible == true) {
            Column(Modifier.padding(10.dp)) {
                Text(stringResource(R.string.welcome_tooltip_title))
                Text(stringResource(R.string.welcome_tooltip_subtitle))
                Row {
                    TextButton(onClick = notNowListener) { Text(stringResource(R.string.not_now)) }
                    TextButton(onClick = verificationListener) { Text(stringResource(R.string.complete_account)) }
                }
            }
        }
        // weight(1f) gives the list all the height left after the button and tooltip, so the
        // snackbar host below it stays on screen however long the list grows.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // A null list yields no rows and null entries are skipped; key ties each row to its
            // alert id, so a row's composition follows its alert when the list reorders.
            for (item in state.alerts.orEmpty().filterNotNull()) key(item.alert.id) {
                Text(
                    text = item.alert.data.body ?: item.alert.data.taskTitle.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .combinedClickable(onClick = { alertClickListener(item) }, onLongClick = { alertActionsSender(item) })
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                )
            }
        }
        SnackbarHost(snackbarHostState)
    }
    // Keyed on the message text, so a new text restarts the effect, but the same text kept in
    // state is not shown twice; it shows again only after it goes null and comes back.
    val message = state.infoMessage
    if (message != null) {
        LaunchedEffect(snackbarHostState, message) { showAlertSnackbar(snackbarHostState, message, clearErrorMessage) }
    }
}

private suspend fun showAlertSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    onDismiss: () -> Unit,
) {
    // showSnackbar suspends until the snackbar is dismissed or times out; if the effect is
    // cancelled first, because the message changed or the screen left composition, it throws
    // CancellationException and onDismiss is skipped.
    snackbarHostState.showSnackbar(message)
    onDismiss()
}
