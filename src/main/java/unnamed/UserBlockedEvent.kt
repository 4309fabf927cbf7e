package unnamed

/**
 * A request was refused with 403 because the user has been blocked; [status] is true while the
 * block holds.
 */
data class UserBlockedEvent(val status: Boolean) : AirDeviceEvent
