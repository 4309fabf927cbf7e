package unnamed

/**
 * ConversationList's last-activity `... on Call { id from { __typename ...ConversationParticipantInfo } durationSeconds
 * voicemail { id transcript { rawText } } status { __typename ... } }`, which ActivityAdapter3 names
 * OnCall (the build's OnCall is a call banner's model): `from` is the
 * build's ConversationParticipantFrom, the status the build's Status3 (CallStatusAdapter reads the same five branches),
 * the transcript's items the build's Body (RawTextSerializer's `rawText`).
 */
data class LastActivityCall(
    @JvmField val id: String,
    @JvmField val from: ConversationParticipantFrom,
    @JvmField val durationSeconds: Int,
    @JvmField val voicemail: LastActivityVoicemail?,
    @JvmField val status: Status3,
) {
    override fun toString(): String =
        "OnCall(id=$id, from=$from, durationSeconds=$durationSeconds, voicemail=$voicemail, status=$status)"
}

/** The Call branch's `voicemail { id transcript { rawText } }`. */
data class LastActivityVoicemail(
    @JvmField val id: String,
    @JvmField val transcript: List<Body>?,
) {
    override fun toString(): String = "Voicemail(id=$id, transcript=$transcript)"
}
