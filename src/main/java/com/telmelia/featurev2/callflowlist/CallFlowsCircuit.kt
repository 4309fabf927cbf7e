package com.telmelia.featurev2.callflowlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.ui
import com.telmelia.R
import com.telmelia.featurev2.callflowlist.CallFlowList.CallFlow.Status
import com.telmelia.featurev2.callflowlist.data.CallFlowPagingSource
import com.telmelia.featurev2.callflowlist.data.PublishCallFlow
import com.telmelia.featurev2.callflowlist.data.publishCallFlowExecute
import com.telmelia.navigation.CallFlowsListScreen
import kotlinx.coroutines.launch
import unnamed.CallFlow
import unnamed.CallParams2

/**
 * The Circuit that CallFlowsListFragment shows a number's call flows through. The KMP
 * CallFlowsListPresenter (tracing, the publish and info dialogs) and CallFlowListContentKt wait in
 * src/pending on the tracing helpers and the design system, so the screen's presenter pages the
 * number's call flows through CallFlowPagingSource (GraphQL CallFlows, 50 a
 * page as the KMP presenter's PageLoadConfig asks) and its UI lists each flow's emoji, name and
 * status; the next page loads as the list nears its end. A tapped flow is selected, and its
 * publish runs publishCallFlowExecute (WorkflowDefinitionEnable) with the live flow as the
 * previous one: a success clears the selection and refreshes the list, a failure keeps the
 * selection and shows the app's generic error text (no file shows the text the KMP flash gives).
 */
internal fun callFlowsCircuit(apolloClient: ApolloClient): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, _, _ ->
        if (screen is CallFlowsListScreen) {
            presenterOf {
                val pager = remember(screen) {
                    Pager(PagingConfig(PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
                        @Suppress("UNCHECKED_CAST")
                        (CallFlowPagingSource(screen.phoneNumberId, apolloClient) as androidx.paging.PagingSource<Any, CallFlow>)
                    }
                }
                val flows = pager.flow.collectAsLazyPagingItems()
                val scope = rememberCoroutineScope()
                var selected by remember { mutableStateOf<CallFlow?>(null) }
                var error by remember { mutableStateOf(false) }
                CallFlowsUiState(flows, selected, error) { event ->
                    when (event) {
                        is CallFlowsUiEvent.Select -> selected = event.flow
                        is CallFlowsUiEvent.Publish -> scope.launch {
                            val live = flows.itemSnapshotList.items.firstOrNull { it.status == Status.LIVE }
                            val result = runCatching {
                                PublishCallFlow(apolloClient).publishCallFlowExecute(CallParams2(event.flow.id, live?.id))
                            }
                            error = result.isFailure
                            if (result.isSuccess) {
                                selected = null
                                flows.refresh()
                            }
                        }
                    }
                }
            }
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is CallFlowsListScreen) ui<CallFlowsUiState> { state, _ ->
            Column {
                Text(stringResource(R.string.call_flows_title))
                LazyColumn {
                    items(state.flows.itemCount) { index ->
                        val flow = state.flows[index] ?: return@items
                        val status = when (flow.status) {
                            Status.LIVE -> R.string.call_flow_status_live
                            Status.SCHEDULED -> R.string.call_flow_status_scheduled
                            Status.INACTIVE -> R.string.call_flow_status_inactive
                        }
                        Row(Modifier.clickable { state.eventSink(CallFlowsUiEvent.Select(flow)) }) {
                            Text(flow.emoji)
                            Text(flow.name)
                            Text(stringResource(status))
                        }
                    }
                }
                state.selected?.let { flow ->
                    Text(stringResource(R.string.publish_call_flow_description))
                    Button({ state.eventSink(CallFlowsUiEvent.Publish(flow)) }) {
                        Text(stringResource(R.string.publish_call_flow_publish))
                    }
                }
                if (state.publishFailed) Text(stringResource(R.string.error_something_went_wrong))
            }
        } else null
    }
    .build()

/** The page size (the KMP presenter's PageLoadConfig(50, 50)). */
private const val PAGE_SIZE = 50

internal class CallFlowsUiState(
    val flows: LazyPagingItems<CallFlow>,
    val selected: CallFlow?,
    val publishFailed: Boolean,
    val eventSink: (CallFlowsUiEvent) -> Unit,
) : CircuitUiState

internal sealed interface CallFlowsUiEvent {
    class Select(val flow: CallFlow) : CallFlowsUiEvent
    class Publish(val flow: CallFlow) : CallFlowsUiEvent
}
