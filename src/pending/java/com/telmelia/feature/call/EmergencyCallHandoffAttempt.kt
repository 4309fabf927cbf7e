package com.telmelia.feature.call

import com.telmelia.voice.outbound.EmergencyCallResult

/**
 * Hands the emergency number to the native dialer and reports whether the handoff happened.
 */
internal suspend fun EmergencyCallHandoff.attemptHandoff(number: String): EmergencyCallResult =
    if (startNativeEmergencyCall(number)) EmergencyCallResult.HANDED_OFF
    else EmergencyCallResult.NATIVE_UNAVAILABLE
