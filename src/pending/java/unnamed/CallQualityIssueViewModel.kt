package unnamed

import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.feature.rating.call.issue.CallQualityIssueState
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

class CallQualityIssueViewModel(
    resourceHelper: ResourceHelper,
) : AutoCloseableViewModel() {

    /**
     * Every issue starts unselected. Selection is applied per emission by copying, so this list is
     * never modified.
     */
    val issues: List<CallQualityIssue> = listOf(
        CallQualityIssue(
            text = resourceHelper.getString(R.string.call_quality_issue_choppy_audio),
            selected = false,
            type = CallQualityIssueState.Issue.Type.ChoppyAudio,
        ),
        CallQualityIssue(
            text = resourceHelper.getString(R.string.call_quality_issue_delayed_audio),
            selected = false,
            type = CallQualityIssueState.Issue.Type.DelayedAudio,
        ),
        CallQualityIssue(
            text = resourceHelper.getString(R.string.call_quality_issue_dropped_calls),
            selected = false,
            type = CallQualityIssueState.Issue.Type.DroppedCalls,
        ),
        CallQualityIssue(
            text = resourceHelper.getString(R.string.call_quality_issue_one_way_audio),
            selected = false,
            type = CallQualityIssueState.Issue.Type.OneWayAudio,
        ),
        CallQualityIssue(
            text = resourceHelper.getString(R.string.call_quality_issue_other),
            selected = false,
            type = CallQualityIssueState.Issue.Type.Other,
        ),
    )

    /**
     * None matches no type in the issues list, so initially no issue is marked selected.
     */
    val selectedIssueType = MutableStateFlow(CallQualityIssueState.Issue.Type.None)

    // The screen is traced as a performance operation for as long as the state flow runs.
    val state: StateFlow<CallQualityIssueState> = Performance.trackFlow(
        TraceSpec(
            Operation.Screen,
            "call_quality_issue_screen",
            null,
            LogSpec(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "call_quality_issue_screen"),
            ),
        ),
    ) {
        // Until the first mapped value arrives, collectors see StateDefaults.initialState from
        // stateIn.
        selectedIssueType
            .map {
                // At most one copy is selected: the one whose type equals the emitted type. With
                // None, no copy is selected.
                val finalIssues = issues.map { issue ->
                    issue.copy(selected = issue.type == it)
                }

                CallQualityIssueState(selectedIssue = it, issues = finalIssues)
            }
    }
        .stateIn(viewModelScope, sharingStarted, StateDefaults.initialState)

    /**
     * A buffered channel keeps events sent before the screen collects. receiveAsFlow delivers each
     * event to only one collector.
     */
    val eventChannel = Channel<CallQualityIssueEvent>(Channel.BUFFERED)
    val events: Flow<CallQualityIssueEvent> = eventChannel.receiveAsFlow()
}
