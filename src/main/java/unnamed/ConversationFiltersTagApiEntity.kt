/*
 * Pairs a tag with its phone number id and template key and name.
 */
package unnamed

data class ConversationFiltersTagApiEntity(
    val phoneNumberId: String,
    val templateKey: String,
    val templateName: String,
    val tag: String,
)
