/*
 * Describes one call in a task's activity list as a CallDetail, with its status, title,
 * description, and optional phone menu selection and branch name. hashCode and toString are
 * written out by hand so that summary and failureReason, which the constructor lacks, are treated
 * as null.
 */
package unnamed

import com.telmelia.featurev2.activity.ConversationCall
import com.telmelia.featurev2.taskdetail.TaskDetail

data class CallActivity2(
    override val id: String,
    override val timestamp: String,
    override val direction: TaskDetail.Activity.Direction,
    override val conversationId: String,
    val status: ConversationCall.Status,
    val title: String,
    val description: String,
    val phoneMenuSelection: String?,
    val branchName: String?,
) : CallDetail {

    /**
     * Folds in each field in constructor order with the multiplier 31, and a null string adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + timestamp.hashCode()
        result = result * 31 + direction.hashCode()
        result = result * 31 + conversationId.hashCode()
        result = result * 31 + status.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + description.hashCode()
        // summary and failureReason are always null and contribute 0
        result = result * 29791 + (phoneMenuSelection?.hashCode() ?: 0)
        result = result * 31 + (branchName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Call(id=$id, timestamp=$timestamp, direction=$direction, conversationId=$conversationId, " +
            "status=$status, title=$title, description=$description, summary=null, failureReason=null, " +
            "phoneMenuSelection=$phoneMenuSelection, branchName=$branchName)"
}
