/*
 * Use-case parameters bundling a room id, a list of destination strings and the message text.
 */
package unnamed

data class RoomMessageParams(
    val roomId: RoomId,
    val destinations: List<String>,
    val message: String
) : UseCaseParams
