package com.telmelia.voice

/** The Twilio voice provider the telecom connections send their call actions to. */
internal typealias TwilioVoipProvider = TwilioAndroidVoipProvider
