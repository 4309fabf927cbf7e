/*
 * Call event for a completed incoming call, equal by its nullable actor id and integer duration.
 */
package unnamed

class IncomingCompleted(val actorId: String?, val duration: Int) : CallEvent() {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is IncomingCompleted -> false
        actorId != other.actorId -> false
        duration != other.duration -> false
        else -> true
    }

    override fun hashCode(): Int {

        // A null actor id hashes as 0. For example, null with duration 5 gives 0*31+5 = 5.
        var r = actorId?.hashCode() ?: 0
        r = 31 * r + duration.hashCode()

        return r
    }

    override fun toString() = "IncomingCompleted(actorId=$actorId, duration=$duration)"

}
