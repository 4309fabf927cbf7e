/*
 * A call label's id with optional name, description and emoji.
 */
package unnamed

data class CallLabel(
    val id: CallLabelId,
    val name: String?,
    val description: String?,
    val emoji: String?
)
