package com.telmelia.voice

/** The voice status: the live calls and the pending invites. */
typealias VoiceService = VoiceStateHolder
