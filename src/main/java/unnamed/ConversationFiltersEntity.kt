package unnamed

/** One row of `conversation_filters`: the inbox filters selected for one phone number. */
data class ConversationFiltersEntity(
    val phoneNumberId: String,
    val isActiveFilterSelected: Boolean,
    val isUnreadFilterSelected: Boolean,
    val isUnrespondedFilterSelected: Boolean
)
