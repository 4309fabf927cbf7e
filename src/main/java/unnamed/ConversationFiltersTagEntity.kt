/*
 * Filter tag tying a phone number id to a named template.
 */
package unnamed

data class ConversationFiltersTagEntity(
    @JvmField
    val phoneNumberId: String,
    @JvmField
    val templateKey: String,
    @JvmField
    val templateName: String,
    @JvmField
    val tag: String,
)
