/*
 * Draws the scheduled-message screen. A scaffold holds an alert-coloured snackbar host and a
 * rounded surface, and the surface contains a centered title bar with a close icon, a divider and
 * the message list. ScheduledMessageListScreen reads the view model's snackbarMessage state and
 * passes it down with two callbacks, one that clears the message and one that emits a dismiss.
 * ScheduledMessageListContent otherwise uses the view model only to hand it to
 * ScheduledMessageListView. Each time a non-null message appears it is shown in the snackbar and
 * then cleared right away.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telmelia.R
import kotlinx.coroutines.launch
import unnamed.ScheduledMessageListViewModel

@Composable
fun ScheduledMessageListScreen(
  viewModel: ScheduledMessageListViewModel,
) {
  // collectAsState recomposes this screen whenever the message changes, and null means there is
  // nothing to show.
  val snackbarMessage by viewModel.snackbarMessage.collectAsState()
  ScheduledMessageListContent(
    viewModel = viewModel,
    snackbarMessage = snackbarMessage,
    onSnackbarShown = viewModel::clearSnackbarMessage,
    onDismiss = viewModel::emitDismiss,
  )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScheduledMessageListContent(
  viewModel: ScheduledMessageListViewModel,
  snackbarMessage: String?,
  onSnackbarShown: () -> Unit,
  onDismiss: () -> Unit,
) {
  // remember keeps one host across recompositions, so a snackbar that is showing or queued is not
  // lost on recomposition.
  val snackbarHostState = remember { SnackbarHostState() }
  Scaffold(
    modifier = Modifier.fillMaxWidth(),
    snackbarHost = {
      SnackbarHost(snackbarHostState) { data ->
        Snackbar(
          snackbarData = data,
          containerColor = colorResource(R.color.iconAlertCriticalLarge),
          contentColor = colorResource(R.color.textInvertedDefault),
        )
      }
    },
  ) {
    // The snackbar job runs in this composition-scoped scope, not in the LaunchedEffect. When the
    // message is cleared to null, the if below drops the effect and cancels it, but the snackbar
    // stays visible.
    val scope = rememberCoroutineScope()

    fun showSnackbar(message: String) {
      scope.launch {
        snackbarHostState.showSnackbar(message)
      }
    }

    if (snackbarMessage != null) {
      // The effect is keyed on the message text, so a different message starts a new effect. The
      // same text sent again after a clear also shows again, because the effect left the
      // composition when the value became null.
      LaunchedEffect(snackbarMessage) {
        // Launched separately so the message is cleared without waiting for the snackbar to close
        showSnackbar(snackbarMessage)
        // Setting the state to null makes the next recomposition skip the if, which removes this
        // effect.
        onSnackbarShown()
      }
    }

    // Only the bottom corners are rounded, by 12 dp; the top edge stays square.
    Surface(
      modifier = Modifier
        .fillMaxWidth(),
      color = colorResource(id = R.color.surfaceLighter),
      shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp),
    ) {
      Column {
        // The explicit color argument of Text takes precedence over the color inside style, so the
        // title is drawn in widgetTextDefault. The close icon calls onDismiss, which in
        // ScheduledMessageListScreen is emitDismiss.
        CenterAlignedTopAppBar(
          colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = colorResource(id = R.color.surfaceLighter),
          ),
          title = {
            Text(
              text = stringResource(id = R.string.scheduled_message_list_title),
              color = colorResource(id = R.color.widgetTextDefault),
              style = TextStyle(
                color = colorResource(id = R.color.purple_main_violet_800),
                fontWeight = FontWeight.Bold,
                fontSize = 17.0.sp,
              ),
            )
          },
          navigationIcon = {
            Icon(
              imageVector = Icons.Default.Close,
              contentDescription = null,
              modifier = Modifier
                .clickable(onClick = onDismiss)
                .padding(start = 16.dp, end = 16.dp),
              tint = colorResource(id = R.color.borders_border_default),
            )
          },
        )
        // A 1 dp full-width line separates the title bar from the list.
        Divider(
          modifier = Modifier
            .fillMaxWidth(),
          thickness = 1.dp,
          color = colorResource(R.color.borderBorderDefault),
        )
        // The list receives the view model directly and does not go through the callbacks used
        // above.
        ScheduledMessageListView(viewModel = viewModel)
      }
    }
  }
}
