/*
 * Navigation action whose id is action_scheduleMessageList_to_sendConfirmation. Each read of
 * arguments builds a new Bundle with messageId stored under the key "messageId", so the
 * destination must read it by that exact name.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

public data class ScheduleMessageToSendConfirmationAction(
    public val messageId: String,
) : NavDirections {
    override val actionId: Int get() = R.id.action_scheduleMessageList_to_sendConfirmation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("messageId", this.messageId)
            return result
        }

    override fun toString(): String = "ActionScheduleMessageListToSendConfirmation(messageId=$messageId)"
}
