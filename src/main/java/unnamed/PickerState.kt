package unnamed

import com.slack.circuit.runtime.CircuitUiState
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker

/**
 * What PhoneUserPickerPresenter shows: the
 * load status, the search text, the users matching it, the selected ids, the selection mode,
 * whether the selection may be cleared, whether a first answer (users or an error) has come, and
 * the sink for [PickerEvent]s.
 */
data class PickerState(
    val status: PickerStatus,
    val searchQuery: String,
    val users: List<PhoneUserPicker.User>,
    val selectedUserIds: Set<String>,
    val selectionMode: PhoneUserPicker.SelectionMode,
    val isClearable: Boolean,
    val hasLoaded: Boolean,
    val eventSink: (PickerEvent) -> Unit,
) : CircuitUiState
