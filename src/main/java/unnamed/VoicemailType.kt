package unnamed

/** A voicemail greeting's type by the tag the server gives it. */
class VoicemailType(tag: String) : TaggedString(tag) {
    companion object {
        /** A recorded greeting's type (SaveVoicemailUseCase); no file in the tree gives the tag. */
        val DEFAULT = VoicemailType("default")
    }
}
