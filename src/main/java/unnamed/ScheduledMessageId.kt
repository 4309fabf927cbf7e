package unnamed

/**
 * Gives a scheduled message's String id its own type.
 */
@JvmInline
value class ScheduledMessageId(val value: String)
