/*
 * Holds a type name plus one nullable slot for each of five call status variants: completed, in
 * progress, forwarded, phone menu abandoned and missed. Every property is exposed as a Java field,
 * and toString prints them under the Status label.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

data class OnCallStatus(
    @JvmField val typename: String,
    @JvmField val onCallStatusCompleted: OnCallStatusCompleted?,
    @JvmField val onCallStatusInProgress: CallInProgressStatus?,
    @JvmField val onCallStatusForwarded: CallStatusForwarded?,
    @JvmField val onCallStatusPhoneMenuAbandoned: PhoneMenuAbandonedState?,
    @JvmField val onCallStatusMissed: CallStatusMissed?
) {
    override fun toString(): String =
        "Status(__typename=$typename, onCallStatusCompleted=$onCallStatusCompleted, " +
            "onCallStatusInProgress=$onCallStatusInProgress, onCallStatusForwarded=$onCallStatusForwarded, " +
            "onCallStatusPhoneMenuAbandoned=$onCallStatusPhoneMenuAbandoned, onCallStatusMissed=$onCallStatusMissed)"
}
