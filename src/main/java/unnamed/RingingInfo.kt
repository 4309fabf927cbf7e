/*
 * Identifies a ringing call by call and room id; its label is the callId.
 */
package unnamed

data class RingingInfo(
    val callId: String,
    val roomId: String
): LabelProvider {
    override fun label() = callId

    override fun toString(): String = "Ringing(callId=$callId, roomId=$roomId)"
}
