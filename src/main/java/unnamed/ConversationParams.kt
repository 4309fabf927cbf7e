/*
 * Bundles a conversation id with paging settings as use-case input.
 */
package unnamed

data class ConversationParams(
    val conversationId: ConversationId,
    val pagingParams: PagingParams
): UseCaseParams
