/*
 * Holds a comment's id, optional author, body and a mutable reactions list.
 */
package unnamed

data class CommentData(
    val id: String,
    val author: CommentAuthor?,
    val body: MessageBody,
    val reactions: ArrayList<Any>
)
