package com.telmelia.featurev2.callflowlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.res.stringResource
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.ui
import com.telmelia.R
import com.telmelia.navigation.CallFlowsListScreen
import unnamed.CallFlowsQuery

/**
 * The Circuit that CallFlowsListFragment shows a number's call flows through. The KMP
 * CallFlowsListPresenter (tracing, paging through CallFlowPagingSource, the publish and info
 * dialogs) and CallFlowListContentKt wait in src/pending on the paging base, the tracing and the
 * design system, so the screen's presenter loads the first page of the number's call flows (GraphQL
 * CallFlows under CallFlowPagingSource's filter) and its UI lists each flow's emoji, name and
 * status (as CallFlowPagingSource words it: live when enabled, scheduled when it has a time to
 * enable, else inactive).
 */
internal fun callFlowsCircuit(apolloClient: ApolloClient): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, _, _ ->
        if (screen is CallFlowsListScreen) {
            presenterOf {
                val flows by produceState(emptyList<CallFlowsQuery.Node>()) {
                    val filter = mapOf(
                        "names" to listOf(screen.phoneNumberId),
                        "includeSystemTags" to listOf("incoming-call-flow-user-editable"),
                    )
                    val query = CallFlowsQuery(first = Optional.present(PAGE_SIZE), filter = Optional.present(filter))
                    value = apolloClient.query(query).execute().data?.workflowDefinitions?.nodes.orEmpty()
                }
                CallFlowsUiState(flows)
            }
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is CallFlowsListScreen) ui<CallFlowsUiState> { state, _ ->
            Column {
                Text(stringResource(R.string.call_flows_title))
                for (flow in state.flows) {
                    val status = when {
                        flow.enabled -> R.string.call_flow_status_live
                        flow.scheduledToEnableAt != null -> R.string.call_flow_status_scheduled
                        else -> R.string.call_flow_status_inactive
                    }
                    Row {
                        Text(flow.emoji ?: "📞")
                        Text(flow.name)
                        Text(stringResource(status))
                    }
                }
            }
        } else null
    }
    .build()

/** The page size (the KMP list's paging config stands in src/pending; a guess). */
private const val PAGE_SIZE = 50

internal class CallFlowsUiState(val flows: List<CallFlowsQuery.Node>) : CircuitUiState
