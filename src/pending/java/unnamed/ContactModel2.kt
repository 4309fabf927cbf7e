/*
 * Flat record of one conversation activity, holding thirty properties. Timestamps stay raw strings
 * and are never parsed here. Only id, conversationId, direction, createdAt, comments and labels
 * are non-null; every other field may be null. The data class derives equals, hashCode and copy
 * from all thirty properties. The hand-written toString prints every property in declaration
 * order.
 */
package unnamed

/**
 * comments and labels are mutable ArrayLists, so changing them after construction changes equals
 * and hashCode results; copy() shares the same list instances rather than cloning them.
 */
public data class ContactModel2(
    public val id: String,
    public val conversationId: String,
    public val type: String?,
    public val status: String?,
    public val to: String?,
    public val from: String?,
    public val direction: String,
    public val createdBy: String?,
    public val createdAt: String,
    public val updatedAt: String?,
    public val meta: String?,
    public val body: String?,
    public val sentAt: String?,
    public val enrichment: Enrichment?,
    public val completedAt: String?,
    public val transcript: String?,
    public val initiatedAt: String?,
    public val answeredAt: String?,
    public val answeredBy: String?,
    public val duration: Int?,
    public val sid: String?,
    public val media: List<Any?>?,
    public val reactions: List<Any?>?,
    public val comments: ArrayList<Any?>,
    public val summarizationStatus: String?,
    public val recordingStatus: String?,
    public val callSummary: CallSummary?,
    public val callTranscript: CallTranscript?,
    public val callStatus: ActivityCallStatus?,
    public val labels: ArrayList<Any?>,
) {
    /**
     * Builds one line of name=value pairs, so a null field appears as the text null rather than
     * being skipped.
     */
    public override fun toString(): String = buildString {
        // The label is NetworkActivity, not the class name, so log searches must use that word.
        append("NetworkActivity(")
        append("id=")
        append(this@ContactModel2.id)
        append(", ")
        append("conversationId=")
        append(this@ContactModel2.conversationId)
        append(", ")
        append("type=")
        append(this@ContactModel2.type)
        append(", ")
        append("status=")
        append(this@ContactModel2.status)
        append(", ")
        append("to=")
        append(this@ContactModel2.to)
        append(", ")
        append("from=")
        append(this@ContactModel2.from)
        append(", ")
        append("direction=")
        append(this@ContactModel2.direction)
        append(", ")
        append("createdBy=")
        append(this@ContactModel2.createdBy)
        append(", ")
        append("createdAt=")
        append(this@ContactModel2.createdAt)
        append(", ")
        append("updatedAt=")
        append(this@ContactModel2.updatedAt)
        append(", ")
        append("meta=")
        append(this@ContactModel2.meta)
        append(", ")
        append("body=")
        append(this@ContactModel2.body)
        append(", ")
        append("sentAt=")
        append(this@ContactModel2.sentAt)
        append(", ")
        // Nested objects such as enrichment are printed through their own toString.
        append("enrichment=")
        append(this@ContactModel2.enrichment)
        append(", ")
        append("completedAt=")
        append(this@ContactModel2.completedAt)
        append(", ")
        append("transcript=")
        append(this@ContactModel2.transcript)
        append(", ")
        append("initiatedAt=")
        append(this@ContactModel2.initiatedAt)
        append(", ")
        append("answeredAt=")
        append(this@ContactModel2.answeredAt)
        append(", ")
        append("answeredBy=")
        append(this@ContactModel2.answeredBy)
        append(", ")
        // duration prints as a plain integer, or null when unknown; no unit is added.
        append("duration=")
        append(this@ContactModel2.duration)
        append(", ")
        append("sid=")
        append(this@ContactModel2.sid)
        append(", ")
        // Lists print in standard form, for example [a, b]; a null list prints null, an empty one
        // [].
        append("media=")
        append(this@ContactModel2.media)
        append(", ")
        append("reactions=")
        append(this@ContactModel2.reactions)
        append(", ")
        // comments is read at print time, so items added after construction appear in the output.
        append("comments=")
        append(this@ContactModel2.comments)
        append(", ")
        append("summarizationStatus=")
        append(this@ContactModel2.summarizationStatus)
        append(", ")
        append("recordingStatus=")
        append(this@ContactModel2.recordingStatus)
        append(", ")
        // callSummary, callTranscript and callStatus each delegate to their own toString.
        append("callSummary=")
        append(this@ContactModel2.callSummary)
        append(", ")
        append("callTranscript=")
        append(this@ContactModel2.callTranscript)
        append(", ")
        append("callStatus=")
        append(this@ContactModel2.callStatus)
        append(", ")
        append("labels=")
        append(this@ContactModel2.labels)
        // The closing parenthesis comes only after labels, the last of the thirty fields.
        append(")")
    }
}
