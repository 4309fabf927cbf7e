package unnamed

/** One row of `conversation_filters_company`: a company the phone number's inbox filter selects. */
data class ConversationFiltersCompanyEntity(
    @JvmField
    val phoneNumberId: String,
    @JvmField
    val company: String
)
