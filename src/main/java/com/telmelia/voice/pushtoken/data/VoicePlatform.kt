package com.telmelia.voice.pushtoken.data

/**
 * The platform a voice push token is registered for.
 */
enum class VoicePlatform {
    IOS,
    ANDROID,
}
