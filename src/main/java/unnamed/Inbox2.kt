/*
 * Holds an inbox id and label; toString prints them under the name Inbox.
 */
package unnamed

data class Inbox2(
    val id: String,
    val label: String
) {
    override fun toString(): String = "Inbox(id=$id, label=$label)"
}
