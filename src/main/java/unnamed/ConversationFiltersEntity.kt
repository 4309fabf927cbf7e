package unnamed

/** One row of `conversation_filters`: the inbox filters selected for one phone number. */
data class ConversationFiltersEntity(
    @JvmField
    val phoneNumberId: String,
    @JvmField
    val isActiveFilterSelected: Boolean,
    @JvmField
    val isUnreadFilterSelected: Boolean,
    @JvmField
    val isUnrespondedFilterSelected: Boolean
)
