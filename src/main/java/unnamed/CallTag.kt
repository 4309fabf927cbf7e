/*
 * Value type for a tag with an id, name and emoji; two tags are equal only when all three strings
 * match, and the hash combines the same three in the same order.
 */
package unnamed

class CallTag(val id: String, val name: String, val emoji: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallTag) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (emoji != other.emoji) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + emoji.hashCode()
        return result
    }

    override fun toString(): String {
        return "CallTag(id=$id, name=$name, emoji=$emoji)"
    }
}
