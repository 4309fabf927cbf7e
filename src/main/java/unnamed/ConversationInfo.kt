/*
 * Holds one conversation's id, optional name, participants and group and spam flags; toString
 * prints these fields under the label Info.
 */
package unnamed

data class ConversationInfo(
    val id: String,
    val name: String?,
    val participants: List<ContactParticipant>,
    val isGroupConversation: Boolean,
    val isPotentialSpam: Boolean,
) {
    override fun toString(): String =
        "Info(id=$id, name=$name, participants=$participants, " +
            "isGroupConversation=$isGroupConversation, isPotentialSpam=$isPotentialSpam)"
}
