package unnamed

import android.os.Bundle
import com.telmelia.R

public data class ScheduleMessageToSendConfirmationAction(
    public val messageId: String,
) : vwa {
    override fun a(): Int = R.id.action_scheduleMessageList_to_sendConfirmation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The "messageId" key must match the argument name the destination reads.
            result.putString("messageId", this.messageId)
            return result
        }

    override fun toString(): String = "ActionScheduleMessageListToSendConfirmation(messageId=$messageId)"
}
