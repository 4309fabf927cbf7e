package unnamed

/**
 * The inbox filters of one phone number as the repository stores them: the three status filters,
 * the selected companies and one row per selected tag value.
 */
data class ConversationFiltersApiEntity(
    val phoneNumberId: String,
    val isActiveFilterSelected: Boolean,
    val isUnreadFilterSelected: Boolean,
    val isUnrespondedFilterSelected: Boolean,
    val companies: List<ConversationFiltersCompany>,
    val tags: List<ConversationFiltersTagApiEntity>,
)
