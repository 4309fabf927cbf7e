/*
 * Drives a screen where the user picks one call quality issue from a fixed list and then confirms
 * it. The chosen type lives in selectedIssueType, and state maps each change of it into a
 * CallQualityIssueState whose entries are marked by matching type, shared in viewModelScope.
 * selectIssueType only changes that value. logIssueSelected reads it, logs an analytics event and
 * sends it through the buffered channel that events exposes.
 */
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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class CallQualityIssueViewModel(
    resourceHelper: ResourceHelper,
) : ViewModel() {

    /**
     * Five fixed entries, built once from string resources when the view model is created; none is
     * selected here, because state derives the selection on every change.
     */
    val issues: List<CallQualityIssue> = listOf(
        CallQualityIssue(
            name = resourceHelper.getString2(R.string.call_quality_issue_choppy_audio),
            isSelected = false,
            type = CallQualityIssueState.Issue.Type.ChoppyAudio,
        ),
        CallQualityIssue(
            name = resourceHelper.getString2(R.string.call_quality_issue_delayed_audio),
            isSelected = false,
            type = CallQualityIssueState.Issue.Type.DelayedAudio,
        ),
        CallQualityIssue(
            name = resourceHelper.getString2(R.string.call_quality_issue_dropped_calls),
            isSelected = false,
            type = CallQualityIssueState.Issue.Type.DroppedCalls,
        ),
        CallQualityIssue(
            name = resourceHelper.getString2(R.string.call_quality_issue_one_way_audio),
            isSelected = false,
            type = CallQualityIssueState.Issue.Type.OneWayAudio,
        ),
        CallQualityIssue(
            name = resourceHelper.getString2(R.string.call_quality_issue_other),
            isSelected = false,
            type = CallQualityIssueState.Issue.Type.Other,
        ),
    )

    /**
     * Starts at None, which matches no entry in issues, so no row shows as selected until the user
     * picks one.
     */
    val selectedIssueType = MutableStateFlow(CallQualityIssueState.Issue.Type.None)

    // The screen is traced as a performance operation for as long as the state flow runs.
    val state: StateFlow<CallQualityIssueState> = Performance.trackFlow(
        ServiceContext(
            Operation.Screen,
            "call_quality_issue_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "call_quality_issue_screen"),
            ),
        ),
    ) {
        // Until the first mapped value arrives, collectors see CallQualityIssueState.DEFAULT from
        // stateIn.
        selectedIssueType
            .map {
                // Copies each entry with isSelected recomputed, so choosing DroppedCalls marks
                // only the third entry true; the base issues list itself is never modified.
                val finalIssues = issues.map { issue ->
                    issue.copy(isSelected = issue.type == it)
                }

                CallQualityIssueState(selectedIssue = it, issues = finalIssues)
            }
    }
        .filterNotNull()
        .stateIn(viewModelScope, sharingStarted, CallQualityIssueState.DEFAULT)

    /**
     * Buffered, so events sent before the fragment starts collecting are kept; receiveAsFlow hands
     * each event to just one collector.
     */
    val eventChannel = Channel<CallQualityIssueEvent>(Channel.BUFFERED)
    val events: Flow<CallQualityIssueEvent> = eventChannel.receiveAsFlow()

    /** Marks [type] as the chosen issue; the state re-marks the list. */
    fun selectIssueType(type: CallQualityIssueState.Issue.Type) {
        selectedIssueType.value = type
    }

    /**
     * Confirms the chosen issue: logs it, then hands it to the fragment, which returns it to the
     * caller and closes.
     */
    fun logIssueSelected() {
        // Read once, so the logged type and the sent event always agree even if the selection
        // changes meanwhile.
        val issueType = selectedIssueType.value
        AppLogger.logEvent("call_quality_issue_selected") {
            put("call_quality_issue", issueType.toString())
        }
        // trySend does not suspend, which lets this plain function be called straight from a click
        // handler.
        eventChannel.trySend(CallQualityIssueEvent(issueType))
    }
}
