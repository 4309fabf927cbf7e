/*
 * Navigation action to the edit destination that passes a message id and a conversation id to it
 * as string Bundle arguments.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

import com.telmelia.R

public data class ActionScheduleMessageListToEdit(
  public val messageId: String,
  public val conversationId: String,
) : NavDirections {
  /** The action for the message [messageId] of the conversation [conversationId]. */
  constructor(messageId: MessageId, conversationId: ConversationId) : this(messageId.value, conversationId.id)

  public override val actionId: Int get() = R.id.action_scheduleMessageList_to_edit

  /**
   * Builds a new Bundle on each access, keyed by the argument names messageId and conversationId.
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("messageId", this.messageId)
    result.putString("conversationId", this.conversationId)
    return result
  }
}
