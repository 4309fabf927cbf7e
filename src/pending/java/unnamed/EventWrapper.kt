/*
 * Wraps one analytics event as an EventAction; equality and hash follow the event, and the printed
 * form labels it Event.
 */
package unnamed

data class EventWrapper(val event: AnalyticsEvent2): EventAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventWrapper) return false
        if (event != other.event) return false
        return true
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString(): String {
        return "Event(event=$event)"
    }
}
