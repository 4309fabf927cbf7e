package unnamed

/**
 * Pairs a callSid with the id of the device it concerns.
 */
internal data class Params(val callSid: String, val deviceId: String)
