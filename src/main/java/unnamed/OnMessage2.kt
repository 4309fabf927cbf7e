/*
 * Value holder for an id and an optional ActivityThread, compared and hashed on exactly those two
 * fields.
 */
package unnamed

public class OnMessage2(
    @JvmField public val id: String,
    @JvmField public val activityThread: ActivityThread?,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnMessage2) return false
        if (id != other.id) return false
        if (activityThread != other.activityThread) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = id.hashCode()
        // activityThread is nullable, but Kotlin's hashCode on a nullable receiver returns 0 for
        // null, so a missing thread adds 0 instead of throwing.
        result = 31*result + activityThread.hashCode()
        return result
    }

    public override fun toString(): String {
        return "OnMessage(id=$id, activityThread=${activityThread})"
    }
}
