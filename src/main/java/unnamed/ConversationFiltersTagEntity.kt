package unnamed

/**
 * Links a phone number to a filter tag and its template.
 */
data class ConversationFiltersTagEntity(
    val phoneNumberId: String,
    val templateKey: String,
    val templateName: String,
    val tag: String,
)
