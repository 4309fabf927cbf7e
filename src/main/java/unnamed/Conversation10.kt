/*
 * Holds an id and nullable name, printed with the Conversation label.
 */
package unnamed

data class Conversation10(
    @JvmField val id: String,
    @JvmField val name: String?,
) {
    override fun toString(): String = "Conversation(id=$id, name=$name)"
}
