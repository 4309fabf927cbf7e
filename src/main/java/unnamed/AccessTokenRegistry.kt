package unnamed

import com.twilio.voice.Voice

/** The voice access token that Twilio Voice registers a device token under; its `token` is the JWT. */
typealias AccessTokenRegistry = VoiceToken

/** The channel Twilio Voice registers device tokens on. */
val REGISTRATION_CHANNEL: Voice.RegistrationChannel
    get() = TwilioVoiceTokenUnregistrar.REGISTRATION_CHANNEL
