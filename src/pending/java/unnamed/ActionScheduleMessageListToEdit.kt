package unnamed

import android.os.Bundle

import com.telmelia.R

public data class ActionScheduleMessageListToEdit(
  public val messageId: String,
  public val conversationId: String,
) : NavigationDirections {
  /**
   * The action id and the argument keys below must match the navigation graph.
   */
  public override fun getActionId(): Int = R.id.action_scheduleMessageList_to_edit

  public override fun getArguments(): Bundle {
    // These keys must match the argument names the edit destination reads.
    val result = Bundle()
    result.putString("messageId", this.messageId)
    result.putString("conversationId", this.conversationId)
    return result
  }
}
