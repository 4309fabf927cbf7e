package com.telmelia.featurev2.callflowlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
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
import com.telmelia.navigation.CallFlowsListScreen
import unnamed.CallFlow

/**
 * The Circuit that CallFlowsListFragment shows a number's call flows through. The KMP
 * CallFlowsListPresenter (tracing, the publish and info dialogs) and CallFlowListContentKt wait in
 * src/pending on the tracing helpers and the design system, so the screen's presenter pages the
 * number's call flows through CallFlowPagingSource (GraphQL CallFlows, 50 a
 * page as the KMP presenter's PageLoadConfig asks) and its UI lists each flow's emoji, name and
 * status; the next page loads as the list nears its end.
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
                CallFlowsUiState(pager.flow.collectAsLazyPagingItems())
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
                        Row {
                            Text(flow.emoji)
                            Text(flow.name)
                            Text(stringResource(status))
                        }
                    }
                }
            }
        } else null
    }
    .build()

/** The page size (the KMP presenter's PageLoadConfig(50, 50)). */
private const val PAGE_SIZE = 50

internal class CallFlowsUiState(val flows: LazyPagingItems<CallFlow>) : CircuitUiState
