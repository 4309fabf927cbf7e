package unnamed

data class OnCallStatus(
    val typename: String,
    val onCallStatusCompleted: OnCallStatusCompleted?,
    val onCallStatusInProgress: CallInProgressStatus?,
    val onCallStatusForwarded: CallStatusForwarded?,
    val onCallStatusPhoneMenuAbandoned: PhoneMenuAbandonedState?,
    val onCallStatusMissed: CallStatusMissed?
) {
    /**
     * Prints the label Status and __typename. All five variant fields are always listed, and null
     * ones print as null.
     */
    override fun toString(): String =
        "Status(__typename=$typename, onCallStatusCompleted=$onCallStatusCompleted, " +
            "onCallStatusInProgress=$onCallStatusInProgress, onCallStatusForwarded=$onCallStatusForwarded, " +
            "onCallStatusPhoneMenuAbandoned=$onCallStatusPhoneMenuAbandoned, onCallStatusMissed=$onCallStatusMissed)"
}
