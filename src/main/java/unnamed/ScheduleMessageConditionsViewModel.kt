package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * For ScheduleMessageConditionsDialog and ScheduleMessageConditionsComposablesKt:
 * the schedule sheet's send conditions, the one named by the "selectedCondition" argument marked;
 * a picked condition or Close closes the sheet.
 */
class ScheduleMessageConditionsViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val selectedCondition = savedStateHandle.get<String>("selectedCondition")
    private val channel = Channel<ScheduleMessageConditionsAction>(Channel.BUFFERED)
    val actions = channel.receiveAsFlow()

    @JvmField
    val viewState = MutableStateFlow(
        SelectableListState(listOf(IfNoReplyCondition, EvenIfTheyMessageFirst).map { SelectableListItem(it, it.name == selectedCondition) }),
    ).asStateFlow()

    fun onCloseClicked() {
        channel.trySend(DismissWithoutResult)
    }

    fun onConditionSelected(condition: NamedValue3) {
        channel.trySend(DismissWithCondition(condition))
    }
}

/** The conditions to pick from, each with whether it is the selected one. */
data class SelectableListState(val items: List<SelectableListItem>)
data class SelectableListItem(val condition: NamedValue3, val selected: Boolean)

/** What the conditions sheet is told: close with the picked condition, or without one. */
sealed interface ScheduleMessageConditionsAction
data class DismissWithCondition(val condition: NamedValue3) : ScheduleMessageConditionsAction
data object DismissWithoutResult : ScheduleMessageConditionsAction
