/*
 * Holds why a call was forwarded and the optional participant it went to, with equality and
 * hashing built from both fields, so that equal statuses compare and hash the same.
 */
package unnamed

import com.telmelia.graphql.api.type.ForwardCallReason

class OnCallStatusForwarded(
    @JvmField val forwardReason: ForwardCallReason,
    @JvmField val forwardDestination: TypenamedParticipant?
) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is OnCallStatusForwarded -> false
            forwardReason != other.forwardReason -> false
            forwardDestination != other.forwardDestination -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // A null destination adds 0, so a status with no destination hashes to
        // forwardReason.hashCode() * 31.
        return forwardReason.hashCode() * 31 + (forwardDestination?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OnCallStatusForwarded(forwardReason=$forwardReason, forwardDestination=$forwardDestination)"
    }
}
