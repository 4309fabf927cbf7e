/*
 * Holds a call flow's id, enabled flag and optional scheduled enable time as Apollo fragment data,
 * with equality, hashing and text built from all three fields.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

import kotlin.time.Instant

class CallFlowEnabledState(
    val id: String,
    val scheduledToEnableAt: Instant?,
    val enabled: Boolean
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallFlowEnabledState) return false
        if (id != other.id) return false
        if (enabled != other.enabled) return false
        if (scheduledToEnableAt != other.scheduledToEnableAt) return false
        return true
    }

    override fun hashCode(): Int {
        var hashCode = id.hashCode()
        hashCode = 31 * hashCode + enabled.hashCode()
        // A null scheduledToEnableAt adds 0, keeping hashCode consistent with equals, which treats
        // two null times as equal.
        hashCode = 31 * hashCode + (scheduledToEnableAt?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String =
        "CallFlowEnabledState(id=$id, enabled=$enabled, scheduledToEnableAt=$scheduledToEnableAt)"
}
