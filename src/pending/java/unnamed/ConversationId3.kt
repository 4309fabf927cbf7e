/*
 * Wraps a String as a distinct conversation id type.
 */
package unnamed

/**
 * As a JvmInline value class, it is usually represented by the bare String at runtime.
 */
@JvmInline
value class ConversationId(val value: String)
