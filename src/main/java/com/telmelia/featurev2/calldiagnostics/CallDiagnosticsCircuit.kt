package com.telmelia.featurev2.calldiagnostics

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.ui
import com.telmelia.R
import com.telmelia.navigation.CallDiagnosticsScreen
import kotlinx.coroutines.flow.Flow
import unnamed.CallStatsEvent

/**
 * The Circuit that CallDiagnosticsFragment shows a call's diagnostics through. The KMP
 * CallDiagnosticsPresenter (tracing, LoadVoiceCallDiagnosticsOperation over CallStatsManager,
 * recommendations) and CallDiagnosticsUiKt wait in src/pending on the tracing and the design
 * system, so the screen's presenter follows the call's latest stats sample from [stats]
 * (CallStatsManager.observe in the graph, keyed by the call's id) and its UI shows the connection
 * quality and the network metrics as LoadVoiceCallDiagnostics words them (jitter and latency in
 * ms, packet loss in %).
 */
internal fun callDiagnosticsCircuit(stats: (String) -> Flow<CallStatsEvent?>): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, _, _ ->
        if (screen is CallDiagnosticsScreen) {
            presenterOf {
                val event by remember { stats(screen.callId) }.collectAsState(null)
                CallDiagnosticsUiState(event)
            }
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is CallDiagnosticsScreen) ui<CallDiagnosticsUiState> { state, _ ->
            Column {
                Text(stringResource(R.string.call_diagnostics_screen_title))
                val stats = state.event?.stats
                if (stats == null) {
                    Text(stringResource(R.string.connection_quality_unknown))
                } else {
                    Text(stats.connectionQuality.label)
                    Text(stringResource(R.string.call_diagnostics_network_metrics_title))
                    Text(stats.jitterMilliseconds?.let { "${it}ms" }.orEmpty())
                    Text(stats.roundTripTimeMilliseconds?.let { "${it}ms" }.orEmpty())
                    Text("${stats.packetLossPercentage}%")
                }
            }
        } else null
    }
    .build()

internal class CallDiagnosticsUiState(val event: CallStatsEvent?) : CircuitUiState
