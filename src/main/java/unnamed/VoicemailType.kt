package unnamed

/** A voicemail greeting's type by the tag the server gives it. */
class VoicemailType(tag: String) : TaggedString(tag) {
    companion object {
        /** A recorded greeting's type (SaveVoicemailUseCase); the tag "default" is a guess. */
        val DEFAULT = VoicemailType("default")
    }
}
