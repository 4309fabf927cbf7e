package unnamed

/**
 * An app-wide event that the network layer raises through [GlobalEvents] for whoever watches the
 * session (a blocked user, a refused websocket).
 */
interface AirDeviceEvent
