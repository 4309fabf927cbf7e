/*
 * Groups one conversation filter with its related company and tag entities.
 */
package unnamed

data class ConversationFiltersWithRelationsEntity(
    val conversationFilter: ConversationFiltersEntity,

    val companies: List<ConversationFiltersCompanyEntity>,

    val tags: List<ConversationFiltersTagEntity>
)
