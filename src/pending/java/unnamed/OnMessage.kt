package unnamed

/**
 * The internal constructor limits creation to this module. __typename is kept as the field name.
 */
data class OnMessage internal constructor(
    val `__typename`: String,
    val id: String,
    val from: ParticipantFrom2,
    val messageActivityFields: MessageActivityFields1,
)
