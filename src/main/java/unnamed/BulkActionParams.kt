/*
 * Holds a list of conversation ids and the Action to apply to them as use-case parameters.
 * Equality and hashing cover both fields.
 */
package unnamed

import com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase.Action

class BulkActionParams(
  @JvmField
  val conversationIds: List<*>,
  val action: Action,
) : UseCaseParams {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BulkActionParams) return false

    // List equality compares element by element, in order, so the same ids in another order are
    // unequal.
    if (conversationIds != other.conversationIds) return false
    if (action != other.action) return false

    return true
  }

  override fun hashCode(): Int {
    var result = conversationIds.hashCode()
    result = 31 * result + action.hashCode()

    return result
  }

  override fun toString(): String {
    return "Params(conversationIds=$conversationIds, action=$action)"
  }
}
