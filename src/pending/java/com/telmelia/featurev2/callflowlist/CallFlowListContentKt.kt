/*
 * Renders the call flow list screen in Compose. CallFlowsScreen builds a Scaffold with a top bar
 * and a snackbar host, shows an overlay while the state asks for one, and passes the list
 * collection to CallFlowListContent. That function picks one of four views from the load status.
 * Only the loaded view builds a lazy column of CallFlowItem rows, each ending in a
 * CallFlowStatusBadge, and it asks for further pages as the user scrolls. User actions go back up
 * as CallFlowsEvent values through the state's event sink.
 */
package com.telmelia.featurev2.callflowlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.graphql.pagination.compose.PaginationEffect
import com.slack.circuit.overlay.OverlayEffect

/**
 * Displays content based on the current load status of the list: a progress indicator
 * while loading, an error message with a retry action, an empty message, or the loaded items.
 *
 * @param items All the items and the loading status.
 * @param eventSink Receives the events sent from the list.
 */
@Composable
fun CallFlowListContent(
  items: SizedItemCollection<CallFlowList.CallFlow>,
  eventSink: (CallFlowsEvent) -> Unit,
) {
  Box(modifier = Modifier.fillMaxSize()) {
    // Exactly one view is shown, and the status alone decides which; the item count is not checked
    // here.
    when (items.source.status) {
      LoadStatus.LOADING -> ProgressPlaceholder()
      // Retry only emits an event, so whatever handles CallFlowsEvent.Retry must start the reload.
      LoadStatus.ERROR -> ErrorState(
        title = stringResource(R.string.call_flows_error_title),
        subtitle = stringResource(R.string.call_flows_error_subtitle),
        onRetry = { eventSink(CallFlowsEvent.Retry) },
      )
      LoadStatus.EMPTY -> EmptyState(
        emoji = "\uD83D\uDD0D",
        title = stringResource(R.string.call_flows_empty_title),
        subtitle = stringResource(R.string.call_flows_empty_subtitle),
      )
      LoadStatus.LOADED -> CallFlowListItems(items, eventSink)
    }
  }
}

/**
 * A single call flow row; clicking it sends a click event for the call flow.
 */
@Composable
fun CallFlowItem(
  callFlow: CallFlowList.CallFlow,
  eventSink: (CallFlowsEvent) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Colors and typography come from composition locals, so the row follows whatever theme provides
  // them higher in the tree.
  val colors = LocalColors.current
  val typography = LocalTypography.current
  Column(modifier = modifier.fillMaxWidth()) {
    // clickable comes before padding in the chain, so the tap area covers the whole padded row,
    // not just its content.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable { eventSink(CallFlowsEvent.CallFlowClicked(callFlow)) }
        .padding(horizontal = 20.dp, vertical = 14.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Box(
        modifier = Modifier
          .size(40.dp)
          .background(colors.border, RoundedCornerShape(7.dp)),
        contentAlignment = Alignment.Center,
      ) {
        Text(text = callFlow.emoji, style = typography.heading)
      }
      Spacer(modifier = Modifier.width(12.dp))
      // weight(1f) gives this column all the width left after the 40dp icon, the two 12dp spacers
      // and the badge. A long name is then cut to one line with an ellipsis instead of pushing the
      // badge out.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Center,
      ) {
        Text(
          text = callFlow.name,
          color = colors.textPrimary,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = typography.body,
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
          text = callFlow.lastEditedFormatted,
          color = colors.textTertiary,
          style = typography.caption,
        )
      }
      Spacer(modifier = Modifier.width(12.dp))
      CallFlowStatusBadge(callFlow.status)
    }
    // The divider is inset 20dp to line up with the row's horizontal padding. It sits outside the
    // clickable Row, so it is not part of the tap area.
    HorizontalDivider(
      modifier = Modifier.padding(start = 20.dp),
      thickness = 1.dp,
      color = colors.border,
    )
  }
}

/**
 * Lists the loaded call flows and loads further pages while scrolling.
 */
@Composable
private fun CallFlowListItems(
  items: SizedItemCollection<CallFlowList.CallFlow>,
  eventSink: (CallFlowsEvent) -> Unit,
) {
  // The remembered list state keeps the scroll position across recompositions, and the same
  // instance is shared with PaginationEffect and LazyColumn.
  val listState = rememberLazyListState()
  // PaginationEffect decides when to fire; each time it does, this lambda calls loadNextPage on
  // the collection it is given.
  PaginationEffect(listState, items) { it.loadNextPage() }
  LazyColumn(
    state = listState,
    contentPadding = PaddingValues(vertical = 8.dp),
  ) {
    // No key is passed, so rows are tracked by their position in the list.
    items(items.items) { callFlow ->
      CallFlowItem(callFlow, eventSink)
    }
  }
}

/**
 * Everything goes out through state.eventSink; the function returns nothing.
 */
@Composable
fun CallFlowsScreen(
  state: CallFlowsState,
  modifier: Modifier = Modifier,
) {
  // The same SnackbarHostState lives for the life of this composition.
  val snackbarHostState = remember { SnackbarHostState() }
  // The top bar and the overlay block read the state through this holder, so they see the newest
  // state without being restarted.
  val latestState = rememberUpdatedState(state)

  // Only show an overlay while the state asks for one.
  if (state.overlay != CallFlowsOverlay.None) {
    OverlayEffect {
      // show suspends until the overlay is dismissed. Its result is wrapped in OverlayResult and
      // sent to the newest event sink.
      latestState.value.eventSink(CallFlowsEvent.OverlayResult(show(state.overlay)))
    }
  }

  Scaffold(
    modifier = modifier,
    topBar = { CallFlowsTopBar(latestState.value) },
    snackbarHost = { SnackbarHost(snackbarHostState) },
    contentWindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
  ) { innerPadding ->
    Box(modifier = Modifier.padding(innerPadding)) {
      CallFlowListContent(latestState.value.callFlows, state.eventSink)
    }
  }
}

@Composable
fun CallFlowStatusBadge(
  status: CallFlowList.CallFlow.Status,
  modifier: Modifier = Modifier,
) {
  val colors = LocalColors.current
  val typography = LocalTypography.current
  // Each of the three whens covers LIVE, SCHEDULED and INACTIVE. Live and scheduled use their
  // accent color at 0.11 alpha as background, while inactive uses the plain border color.
  val backgroundColor = when (status) {
    CallFlowList.CallFlow.Status.LIVE -> colors.success.copy(alpha = 0.11f)
    CallFlowList.CallFlow.Status.SCHEDULED -> colors.info.copy(alpha = 0.11f)
    CallFlowList.CallFlow.Status.INACTIVE -> colors.border
  }
  val textColor = when (status) {
    CallFlowList.CallFlow.Status.LIVE -> colors.successText
    CallFlowList.CallFlow.Status.SCHEDULED -> colors.infoText
    CallFlowList.CallFlow.Status.INACTIVE -> colors.textSecondary
  }
  val label = when (status) {
    CallFlowList.CallFlow.Status.LIVE -> stringResource(R.string.call_flow_status_live)
    CallFlowList.CallFlow.Status.SCHEDULED -> stringResource(R.string.call_flow_status_scheduled)
    CallFlowList.CallFlow.Status.INACTIVE -> stringResource(R.string.call_flow_status_inactive)
  }
  val isLive = status == CallFlowList.CallFlow.Status.LIVE
  // The 22dp corner radius on a short row gives the badge a pill shape.
  Row(
    modifier = modifier
      .background(backgroundColor, RoundedCornerShape(22.dp))
      .padding(horizontal = 8.dp, vertical = 4.dp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Only a live status gets the 7dp dot and the 8dp gap before the label.
    if (isLive) {
      Box(
        modifier = Modifier
          .size(7.dp)
          .background(colors.success, CircleShape)
      )
      Spacer(modifier = Modifier.width(8.dp))
    }
    Text(
      text = label,
      color = textColor,
      style = typography.label,
    )
  }
}
