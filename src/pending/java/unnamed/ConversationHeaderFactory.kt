/*
 * Builds a conversation toolbar state from an optional conversation, a subscription and caller
 * flags in one stateless call. buildHeaderState derives everything from the participant list and
 * its first entry: avatars, call button and subtitle visibility, a name from the name use case, a
 * title picked by an ordered when, the navigation icon and the view-info label. Only the injected
 * resource helper and use case are kept between calls.
 */
package unnamed

import com.telmelia.R
import com.telmelia.designsystem.theme.Icon
import com.telmelia.models.communication.ConversationParticipant

internal class ConversationHeaderFactory(
    private val resources: ResourceHelper,
    private val nameUseCase: GetConversationNameUseCase,
) {

    fun buildHeaderState(
        conversation: Conversation3?,
        subscription: SubscriptionDetails?,
        isCallingAllowed: Boolean,
        showCancelIcon: Boolean,
        subtitleMaxLines: Int,
        isSpamConversation: Boolean,
        emergencyConfig: EmergencyCallingConfig
    ): ConversationToolbarState {
        // A null conversation is treated as having no participants, so later checks see size 0 and
        // a null first participant.
        val participants = conversation?.conversationParticipants ?: emptyList()
        val firstParticipant = participants.firstOrNull()
        // True only for exactly one participant, when there is no direct number or that
        // participant is a member; a null conversation makes hasDirectNumber == false false.
        val isAvatarSubtitleVisible = participants.size == 1 &&
                (conversation?.hasDirectNumber == false || firstParticipant?.type == ConversationParticipant.Type.Member)

        // The explicit null check at the end lets firstParticipant be used below without a safe
        // call.
        val subtitle =
            if (conversation?.hasDirectNumber == false
                && participants.size == 1
                && (firstParticipant?.type == ConversationParticipant.Type.Unknown || firstParticipant?.type == ConversationParticipant.Type.ContactSuggestion)
                && firstParticipant != null
            ) {
                formatter.format(firstParticipant.phoneNumber)
            } else {
                null
            }

        val avatarState = AvatarStates.fromParticipantData(firstParticipant, 34.0f)
        // Present only when a second participant exists, so one-to-one conversations get a null
        // second avatar.
        val secondAvatarState = participants.getOrNull(1)
            ?.let { AvatarStates.fromParticipantData(it, 34.0f) }
        // Requires the avatar subtitle to be visible, plus either calling-capable subscription
        // with calling allowed, or any emergency number in the conversation; one member with no
        // subscription but an emergency number still shows the button.
        val showCallButton = isAvatarSubtitleVisible && (
                (subscription != null && subscription.capabilities.calling && isCallingAllowed) ||
                        conversation?.phoneNumbers?.any { EmergencyNumbers.isEmergencyNumber(emergencyConfig, it.phoneNumber.id) } == true
                )

        // A null conversation gives an empty name; otherwise the use case receives the boxed
        // conversation and a null second argument.
        val name = conversation?.let {
            nameUseCase(ValueBox(conversation), null).conversationName
        } ?: ""

        // Branches are tried in order, so spam overrides every participant-based title, and the
        // lone Unknown and ContactSuggestion cases win over the general no-direct-number case.
        val titleState: TitleState = when {
            isSpamConversation -> {
                TitleState(
                    resources.getString2(R.string.potential_spam),
                    UiHelpers3.GRAY_2_COLOR,
                    isBold = true,
                    subtitleMaxLines = subtitleMaxLines,
                    subtitle = subtitle,
                    icon = Icon.Spam
                )
            }

            (conversation?.hasDirectNumber == false && participants.size == 1 && participants.first().type == ConversationParticipant.Type.Unknown) -> {
                // first() cannot throw here because size == 1 is tested before it in the
                // condition.
                TitleState(
                    resources.getString2(R.string.add_as_contact),
                    UiHelpers3.GRAY_2_COLOR,
                    isBold = true,
                    subtitleMaxLines = subtitleMaxLines,
                    subtitle = subtitle,
                )
            }

            (conversation?.hasDirectNumber == false && participants.size == 1 && participants.first().type == ConversationParticipant.Type.ContactSuggestion) -> {
                // Same shape as the Unknown title but in the primary colour.
                TitleState(
                    resources.getString2(R.string.save_to_contacts),
                    PrimaryDefaultColor,
                    isBold = true,
                    subtitleMaxLines = subtitleMaxLines,
                    subtitle = subtitle,
                )
            }

            (conversation?.hasDirectNumber == false) -> {
                // The condition smart-casts conversation to non-null; number ids 111 and 222 give
                // the title "111, 222", not bold and without subtitle, while a single number is
                // bold and repeated as subtitle.
                val joinedNumbers = conversation.phoneNumbers.joinToString(transform = { it.phoneNumber.id })
                TitleState(
                    joinedNumbers,
                    UiHelpers3.GRAY_2_COLOR,
                    isBold = (participants.size == 1),
                    subtitleMaxLines = subtitleMaxLines,
                    subtitle = if (participants.size == 1) joinedNumbers else null,
                )
            }

            (conversation?.hasDirectNumber == true && participants.firstOrNull()?.type == ConversationParticipant.Type.Member) -> {
                // Direct-number conversation led by a member, titled with that member's display
                // name and no subtitle.
                val display = participants.firstOrNull()?.displayName ?: ""
                TitleState(
                    display,
                    UiHelpers3.GRAY_2_COLOR,
                    isBold = (participants.size == 1),
                    subtitleMaxLines = subtitleMaxLines,
                )
            }

            else -> {
                // Reached for a null conversation, or a direct number whose first participant is
                // not a member: empty, non-bold title.
                TitleState(
                    "",
                    UiHelpers3.GRAY_2_COLOR,
                    isBold = false,
                    subtitleMaxLines = subtitleMaxLines,
                )
            }
        }

        val navigationIcon = if (showCancelIcon) R.drawable.nav_cancel else R.drawable.nav_back

        // Set view info text automatically based on conversation type
        val viewInfoText: String =
            when {
                // Several participants always mean the participants label, before any type is
                // checked.
                participants.size > 1 -> resources.getString2(R.string.view_participants) //group
                // A null type also covers an empty participant list, which falls back to the
                // contact label.
                firstParticipant?.type == null -> resources.getString2(R.string.view_contact) //1:1
                firstParticipant.type == ConversationParticipant.Type.Member -> resources.getString2(R.string.view_member) //1:1
                firstParticipant.type == ConversationParticipant.Type.Group -> resources.getString2(R.string.view_participants)
                firstParticipant.type == ConversationParticipant.Type.Unknown ||
                        firstParticipant.type == ConversationParticipant.Type.ContactSuggestion -> resources.getString2(R.string.add_new_contact)
                else -> resources.getString2(R.string.view_contact) //1:1
            }

        return ConversationToolbarState(
            avatarState = avatarState,
            secondAvatarState = secondAvatarState,
            showCallButton = showCallButton,
            isAvatarSubtitleVisible = isAvatarSubtitleVisible,
            conversationName = name,
            titleState = titleState,
            navigationIcon = navigationIcon,
            viewInfoText = viewInfoText,
        )
    }
}
