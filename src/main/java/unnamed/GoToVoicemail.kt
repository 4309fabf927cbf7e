package unnamed

/** Opens the voicemail greetings of the number (like GoToName). */
data class GoToVoicemail(val phoneNumberId: String) : Action4
