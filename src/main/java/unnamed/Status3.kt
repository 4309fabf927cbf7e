/*
 * Carries a GraphQL __typename with five optional fields for completed, in-progress, forwarded,
 * phone-menu-abandoned and missed call statuses. Equality and hashing cover the type name and all
 * five fields, and toString labels the value as Status.
 */
package unnamed

/**
 * Nothing here ties the non-null field to __typename: any mix of the five may be null, and equals
 * compares them all.
 */
class Status3(
    @JvmField val __typename: String,
    @JvmField val onCallStatusCompleted: CallStatusCompleted?,
    @JvmField val onCallStatusInProgress: CallStatusInProgress?,
    @JvmField val onCallStatusForwarded: OnCallStatusForwarded?,
    @JvmField val onCallStatusPhoneMenuAbandoned: PhoneMenuAbandonedState?,
    @JvmField val onCallStatusMissed: OnCallStatusMissed?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Status3) return false
        if (__typename != other.__typename) return false
        if (onCallStatusCompleted != other.onCallStatusCompleted) return false
        if (onCallStatusInProgress != other.onCallStatusInProgress) return false
        if (onCallStatusForwarded != other.onCallStatusForwarded) return false
        if (onCallStatusPhoneMenuAbandoned != other.onCallStatusPhoneMenuAbandoned) return false
        if (onCallStatusMissed != other.onCallStatusMissed) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Each absent status field adds 0 to the hash, so equal instances with the same missing
        // fields hash alike.
        result = 31 * result + (onCallStatusCompleted?.hashCode() ?: 0)
        result = 31 * result + (onCallStatusInProgress?.hashCode() ?: 0)
        result = 31 * result + (onCallStatusForwarded?.hashCode() ?: 0)
        result = 31 * result + (onCallStatusPhoneMenuAbandoned?.hashCode() ?: 0)
        result = 31 * result + (onCallStatusMissed?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Status(__typename=$__typename, onCallStatusCompleted=$onCallStatusCompleted, onCallStatusInProgress=$onCallStatusInProgress, onCallStatusForwarded=$onCallStatusForwarded, onCallStatusPhoneMenuAbandoned=$onCallStatusPhoneMenuAbandoned, onCallStatusMissed=$onCallStatusMissed)"
}
