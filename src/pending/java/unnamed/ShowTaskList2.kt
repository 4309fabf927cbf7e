/*
 * An activity action carrying an optional conversation id and name.
 */
package unnamed

data class ShowTaskList(
    val conversationId: String?,
    val conversationName: String?
) : ActivityAction
