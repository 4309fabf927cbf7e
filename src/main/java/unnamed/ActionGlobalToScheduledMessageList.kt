/*
 * Navigation directions that carry one conversation id to the destination reached by a global
 * action; a navigation controller reads actionId and arguments from it.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

import com.telmelia.R

/**
 * A class implementing the NavDirections interface.
 */
class ActionGlobalToScheduledMessageList : NavDirections {
  val conversationId: String

  /**
   * @param conversationId Is used as the result of getArguments. A [String] parameter is required.
   */
  constructor(conversationId: String) {
    this@ActionGlobalToScheduledMessageList.conversationId = conversationId
  }

  override val actionId: Int get() = R.id.action_global_to_scheduledMessageList

  /**
   * A new Bundle is built on every read, holding the id under the key "conversationId", which the
   * receiving destination must read under that same key.
   */
  override val arguments: Bundle get() {
    @Suppress("DEPRECATION")
    val result = Bundle()
    result.putString("conversationId", this@ActionGlobalToScheduledMessageList.conversationId)
    return result
  }

  override fun equals(other: Any?): Boolean {
if (this === other) return true
if (other !is ActionGlobalToScheduledMessageList) return false
if (conversationId != other.conversationId) return false
return true
}

  override fun hashCode(): Int {
return conversationId.hashCode()
}

  override fun toString(): String {
return "ActionGlobalToScheduledMessageList(conversationId=$conversationId)"
}
}
