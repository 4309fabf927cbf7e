/*
 * An InboxToggleEvent that carries the toggled inbox's id. As a plain class it gets equals and
 * hashCode written out here, so two events for the same inboxId compare equal and hash alike.
 */
package unnamed

class InboxToggledEvent(
    val inboxId: String,
) : InboxToggleEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxToggledEvent) return false

        if (inboxId != other.inboxId) return false

        return true
    }

    override fun hashCode(): Int {
        return inboxId.hashCode()
    }

    override fun toString(): String {
        return "OnToggled(inboxId=$inboxId)"
    }
}
