package com.telmelia.voice.outbound

/**
 * What became of an emergency call given to the device's own dialer (EmergencyCallHandoff): handed
 * off, or no native dialer, so the app places the call itself.
 */
enum class EmergencyCallResult {
    HANDED_OFF,
    NATIVE_UNAVAILABLE,
}
