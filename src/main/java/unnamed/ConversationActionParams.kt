/*
 * Bundles a list of conversation ids with one ConversationAction, passed on as UseCaseParams.
 */
package unnamed

import com.telmelia.domain.implementation.inbox.usecase.UpdatePendingConversationsUseCase

data class ConversationActionParams(
    @JvmField val conversationIds: List<String>,
    @JvmField val action: UpdatePendingConversationsUseCase.ConversationAction,
) : UseCaseParams {
    /**
     * The printed text uses the label Params, not the class name.
     */
    override fun toString(): String = "Params(conversationIds=$conversationIds, action=$action)"
}
