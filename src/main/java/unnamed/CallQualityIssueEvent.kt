package unnamed

import com.telmelia.feature.rating.call.issue.CallQualityIssueState

/** The issue the user confirmed in the call quality issue dialog. */
data class CallQualityIssueEvent(val issueType: CallQualityIssueState.Issue.Type)
