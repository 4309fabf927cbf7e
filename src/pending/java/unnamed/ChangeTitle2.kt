/*
 * Conversation selection that carries a new title; two instances are equal exactly when their
 * titles are equal.
 */
package unnamed

class ChangeTitle2(val title: String) : ConversationSelection {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeTitle2) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "ChangeTitle(title=$title)"
    }
}
