/*
 * Groups one conversation filter with its company and tag entities.
 */
package unnamed

data class ConversationFiltersTransaction(
    val conversationFilter: ConversationFiltersEntity,
    val companies: ArrayList<ConversationFilterCompaniesEntity>,
    val tags: ArrayList<ConversationFilterTagsEntity>
)
