/*
 * Pairs a type name with a chat list viewer; it prints as Actor(__typename=...).
 */
package unnamed

data class Actor2(
    val typename: String,
    val chatListViewer: ChatListViewer
) {
    override fun toString(): String = "Actor(__typename=$typename, chatListViewer=$chatListViewer)"
}
