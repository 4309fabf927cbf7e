/*
 * Groups title parts, an optional subtitle, participant info, the label for the view-participants
 * action and an optional phone number to copy.
 */
package unnamed

data class ConversationNavBar(
    val title: List<Any>,
    val subtitle: NavBarSubtitle?,
    val participant: ChannelInfo,
    val viewParticipantsActionText: String,
    val phoneNumberForCopy: String?,
) {
    override fun toString(): String =
        "NavBar(title=$title, subtitle=$subtitle, participant=$participant, " +
            "viewParticipantsActionText=$viewParticipantsActionText, phoneNumberForCopy=$phoneNumberForCopy)"
}
