/*
 * Pairs a conversation id with whether caller-abandoned handling is enabled.
 */
package unnamed

internal data class Inputs(
    val conversationId: String,
    val isCallerAbandonedEnabled: Boolean
)
