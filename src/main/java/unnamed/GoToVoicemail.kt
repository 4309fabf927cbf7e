package unnamed

/** Opens the voicemail greetings of the number (written, like GoToName). */
data class GoToVoicemail(val phoneNumberId: String) : Action4
