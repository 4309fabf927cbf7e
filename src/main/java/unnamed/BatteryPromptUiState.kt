package unnamed

import com.slack.circuit.runtime.CircuitUiState

/** What the battery optimisation prompt sends its presenter. */
sealed interface BatteryPromptEvent

/** "Open settings": the system's battery optimisation screen for the app. */
data object BatteryPromptOpenSettings : BatteryPromptEvent

/** "Not now": the prompt closes. */
data object BatteryPromptClose : BatteryPromptEvent

/** The prompt's state: only its event sink (BatteryPromptPresenter builds it from its action). */
class BatteryPromptUiState(val eventSink: (BatteryPromptEvent) -> Unit) : CircuitUiState
