/*
 * Presents call diagnostics by collecting the data source's data flow and error result as retained
 * state. On first composition it starts one load for the screen's call id. It returns a
 * DiagnosticsState whose event sink pops navigation or toggles the network section. The expansion
 * flag lives in a TraceableState tied to the local registry.
 */
package com.telmelia.featurev2.calldiagnostics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telmelia.featurev2.calldiagnostics.data.LoadVoiceCallDiagnosticsOperation
import com.telmelia.navigation.CallDiagnosticsScreen
import com.telmelia.traceable.circuit.traceableEventSink
import kotlinx.coroutines.launch
import unnamed.CallDiagnosticsEvent
import unnamed.CallIdParams
import unnamed.ActionKey as DefaultFetchPolicy
import unnamed.Diagnostics
import unnamed.DiagnosticsState
import unnamed.LocalTraceableStateRegistry
import unnamed.NavigateBackEvent
import com.slack.circuit.runtime.Navigator
import unnamed.Renderer
import unnamed.ToggleNetworkSectionEvent
import unnamed.PropertyHolder as TraceableState
import unnamed.ViewFactory2

class CallDiagnosticsPresenter(
  private val screen: CallDiagnosticsScreen,
  private val navigator: Navigator,
  private val dataSource: LoadVoiceCallDiagnosticsOperation,
) : ViewFactory2 {
  @Composable
  override fun present(): Renderer {
    val stateRegistry = LocalTraceableStateRegistry.current
    // Starts expanded, and remember keeps the same holder across recompositions so a toggle is not
    // lost.
    var isNetworkSectionExpanded by remember<TraceableState<Boolean>> { TraceableState(true, stateRegistry) }
    val diagnostics =
        unnamed.collectAsStateRetained<Diagnostics?>(dataSource.dataFlow, key1 = null).value
    val diagnosticsResult =
        unnamed.collectAsStateRetained<Throwable?>(dataSource.result, key1 = null).value
    // Until data arrives, the UI gets an empty Diagnostics instead of null.
    val diagnosticsOrDefault = diagnostics ?: Diagnostics(null, emptyList(), emptyList())

    // The key is the constant Unit, so it never changes between recompositions; emit asks for the
    // screen's call id with DefaultFetchPolicy.
    unnamed.rememberCoroutineOneKey(Unit) {
      launch { dataSource.emit(DefaultFetchPolicy, CallIdParams(screen.callId)) }
    }

    val eventSink = traceableEventSink { event: CallDiagnosticsEvent ->
      when (event) {
        is NavigateBackEvent -> navigator.pop(null)
        is ToggleNetworkSectionEvent ->
            isNetworkSectionExpanded = !isNetworkSectionExpanded
        }
      }

    // Example: an error with no diagnostics gives isFullyLoaded true while diagnostics is still
    // the empty default.
    return DiagnosticsState(
        diagnostics = diagnosticsOrDefault,
        isNetworkSectionExpanded = isNetworkSectionExpanded,
        // True once either the diagnostics or an error has arrived.
        isFullyLoaded = !(diagnosticsResult == null && diagnostics == null),
        eventSink = eventSink,
    )
  }
}
