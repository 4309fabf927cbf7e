package unnamed

/**
 * A conversation activity (message, call, voicemail...), by its server id.
 */
@JvmInline
value class ActivityId(val value: String)
