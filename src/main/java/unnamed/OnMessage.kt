/*
 * Message variant holding its GraphQL type name, id, sender and shared message activity fields.
 */
package unnamed

data class OnMessage internal constructor(
    @JvmField val `__typename`: String,
    @JvmField val id: String,
    @JvmField val from: ParticipantFrom2,
    @JvmField val messageActivityFields: MessageActivityFields,
)
