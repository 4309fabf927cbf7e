package unnamed

/**
 * The notification websocket was closed as forbidden (close code 4030); [showNotification] says
 * whether the user is to be told.
 */
data class ForbiddenEvent(val showNotification: Boolean) : AirDeviceEvent
