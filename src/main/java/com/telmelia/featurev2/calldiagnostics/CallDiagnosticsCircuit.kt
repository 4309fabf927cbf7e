package com.telmelia.featurev2.calldiagnostics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.ui.ui
import com.telmelia.R
import com.telmelia.featurev2.calldiagnostics.data.LoadVoiceCallDiagnosticsOperation
import com.telmelia.navigation.CallDiagnosticsScreen
import unnamed.DiagnosticsState
import unnamed.ToggleNetworkSectionEvent

/**
 * The Circuit that CallDiagnosticsFragment shows a call's diagnostics through:
 * CallDiagnosticsPresenter over a LoadVoiceCallDiagnosticsOperation ([operation], one a screen).
 * The screen's compiled UI (CallDiagnosticsScreen in the merged unnamed/CallDiagnosticsUiKt) waits
 * on its theme and design-system names, so the UI is drawn from DiagnosticsState: the
 * title, the connection's rating and message (unknown until a sample comes), the network metrics
 * section (a tap opens or closes it: each metric's name, rating and value) and the recommendations.
 */
internal fun callDiagnosticsCircuit(operation: () -> LoadVoiceCallDiagnosticsOperation): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is CallDiagnosticsScreen) CallDiagnosticsPresenter(screen, navigator, operation()) else null
    }
    .addUiFactory { screen, _ ->
        if (screen is CallDiagnosticsScreen) ui<DiagnosticsState> { state, modifier ->
            Column(modifier) {
                Text(stringResource(R.string.call_diagnostics_screen_title))
                val status = state.diagnostics.connectionStatus
                Text(status?.quality?.label ?: stringResource(R.string.connection_quality_unknown))
                Text(status?.message ?: stringResource(R.string.connection_quality_message_unknown))
                Text(stringResource(R.string.call_diagnostics_network_metrics_title),
                    Modifier.clickable { state.eventSink(ToggleNetworkSectionEvent) })
                if (state.isNetworkSectionExpanded) {
                    state.diagnostics.metrics.forEach { metric ->
                        Text(metric.name)
                        Text(metric.qualityLevel.label)
                        Text(metric.value)
                    }
                }
                if (state.diagnostics.recommendations.isNotEmpty()) {
                    Text(stringResource(R.string.call_diagnostics_recommendations_title))
                    state.diagnostics.recommendations.forEach { Text(it.text) }
                }
            }
        } else null
    }
    .build()
