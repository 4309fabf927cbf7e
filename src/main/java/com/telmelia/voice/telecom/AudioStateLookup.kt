package com.telmelia.voice.telecom

import android.telecom.Connection

/**
 * Returns the connection registered for the given callId.
 */
internal fun Map<String, Connection>.lookupAudioState(callId: String) = this[callId]
