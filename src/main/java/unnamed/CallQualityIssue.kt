/*
 * Holds one call quality issue's name, selection flag and issue type, and prints them under the
 * label Issue.
 */
package unnamed

import com.telmelia.feature.rating.call.issue.CallQualityIssueState

data class CallQualityIssue(
    val name: String,
    val isSelected: Boolean,
    val type: CallQualityIssueState.Issue.Type
) {
    override fun toString(): String = "Issue(name=$name, isSelected=$isSelected, type=$type)"
}
