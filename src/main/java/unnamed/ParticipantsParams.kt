/*
 * Bundles participant data as UseCaseParams; its toString prints the values under the name Params,
 * not the class name.
 */
package unnamed

data class ParticipantsParams(
    val participants: ArrayList<Nothing>,
    val isDirectConversation: Boolean,
    val totalParticipantsCount: Int
) : UseCaseParams {
    override fun toString(): String =
        "Params(participants=$participants, isDirectConversation=$isDirectConversation, " +
            "totalParticipantsCount=$totalParticipantsCount)"
}
