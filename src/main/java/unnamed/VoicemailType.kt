package unnamed

/** A voicemail greeting's type by the tag the server gives it. */
class VoicemailType(tag: String) : TaggedString(tag)
