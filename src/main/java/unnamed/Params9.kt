/*
 * Pairs a call SID with a device id as one parameter set.
 */
package unnamed

data class Params9(val callSid: String, val deviceId: String)
