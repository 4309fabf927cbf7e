package com.telmelia.models.call

/**
 * Where the app's own VoIP leg of a call room stands. [value] is the form stored with the room in
 * the local cache (VoiceRepositoryImpl.updateVoipConnectionStatus).
 */
enum class VoipConnectionStatus(val value: String) {
    Incoming("incoming"),
    Connecting("connecting"),
    Ringing("ringing"),
    Connected("connected"),
    Reconnecting("reconnecting"),
    Disconnected("disconnected"),
    Failed("failed"),
}
