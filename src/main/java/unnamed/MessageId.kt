/*
 * Gives a message id string its own type, so other strings cannot stand in for it.
 */
package unnamed

@JvmInline
value class MessageId(val value: String)
