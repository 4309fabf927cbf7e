/*
 * Inline value class that gives a raw string id its own type.
 */
package unnamed

@JvmInline
value class RoomParticipantId(
    val value: String
)
