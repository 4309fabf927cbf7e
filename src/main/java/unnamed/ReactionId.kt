package unnamed

/**
 * A reaction (emoji) on an activity, by its server id. It travels in JSON as the bare string.
 */
@JvmInline
value class ReactionId(val value: String)
