/*
 * Immutable snapshot that drives the new conversation page: the constructor takes raw screen data,
 * and most flags are derived from it once, in declaration order, when the object is built. As a
 * data class, each copy() reruns those initializers, including the conversation name use case
 * call. showResultsOrAvatars and participantNames are getters instead, recomputed on each read.
 */
package unnamed

import com.telmelia.R
import com.telmelia.models.communication.ConversationParticipant.Type

/** Data that will be used to render the new conversation page */
data class State(
    val resourceProvider: ResourceHelper,
    private val convertParticipantsToConversationNameUseCase: ConversationUseCase,
    val isInitialized: Boolean,
    val conversationId: ConversationId?,
    val userId: UserId?,
    val fromNumber: PhoneNumber5?,
    val participantChips: List<ConversationItemState>,
    val foundConversation: Conversation3?,
    val resolvedConversation: Conversation3?,
    val resolvedConversationToolbar: ConversationToolbarState,
    val showAddParticipant: Boolean = true,
    val showNoSearchResults: Boolean,
    val showAvatars: Boolean,
    val contactsLoading: Boolean,
    val isDirectConversation: Boolean,
    val shownConversationId: ConversationId?,
    val displaySendMessageView: Boolean,
    val messagingBlockedResult: ConversationOwner?,
    val messagingBlockedFromTollFreeNumberResult: ConversationRecipients?,
    val shouldDisplayContacts: Boolean,
    val hasInternet: Boolean
) {
    val showResultsOrAvatars
        get() = showNoSearchResults || showAvatars

    /**
     * Chip avatar sources in reverse order, e.g. chips A, B, C give C, B, A; its size always
     * equals the chip count.
     */
    val participantNames
        get() = participantChips.map(ConversationItemState::avatarSource).reversed()

    // Name from the resolved conversation's participants, falling back to the selected chips
    val conversationName = resolvedConversation
        ?.let { conversation ->
            convertParticipantsToConversationNameUseCase
                .execute(
                    ParticipantsParams(
                        participants = conversation.participants.map { participant ->
                            ParticipantInfo(
                                name = participant.name,
                                optionalName = participant.secondaryName,
                                type = participant.type
                            )
                        },
                        isDirect = isDirectConversation,
                        participantsCount = participantNames.size
                    ),
                    defaultNewText = null
                )
                .conversationName
        }
        ?: convertParticipantsToConversationNameUseCase
            .execute(
                ParticipantsParams(
                    participants = participantNames.map { participant ->
                        val displayUtils = LocalAvatarPersonalization
                        // Both names for a chip are looked up through LocalAvatarPersonalization
                        // from its avatar source.
                        val name = displayUtils.nameOf(participant)
                        val optionalName = displayUtils.secondaryNameOf(participant)

                        // An exhaustive when with no else branch, so any new avatar source type
                        // must be mapped here before the code compiles.
                        val participantType = when (participant) {
                            is MemberParticipant, is SystemUser, is DeletedMember -> Type.Member
                            is UnknownParticipant -> Type.Unknown
                            is FormattedTextProvider -> Type.Contact
                        }

                        ParticipantInfo(
                            name = name,
                            optionalName = optionalName,
                            type = participantType
                        )
                    },
                    isDirect = isDirectConversation,
                    participantsCount = participantNames.size
                ),
                defaultNewText = null
            )
            .conversationName

    /** A formatted number if the only participant is a contact */
    val formattedFromNumber = if (showAvatars && participantChips.size == 1) {
        // first() cannot throw here because this branch runs only with exactly one chip.
        val primaryParticipant = participantChips.first().avatarSource

        if (primaryParticipant is FormattedTextProvider) {
            // The number comes from the chip's phoneNumber, not the avatar source; two chips or
            // hidden avatars give an empty string.
            PhoneNumberFormatting.formatter.format(participantChips.first().phoneNumber)
        } else {
            ""
        }
    } else {
        ""
    }

    /**
     * Needs a from number, a group conversation and at least one chip; e.g. a direct conversation
     * always gives false.
     */
    val canAddParticipant = fromNumber != null
        && !isDirectConversation
        && (participantChips.size == 1 || participantChips.isNotEmpty())

    val internetAvailable = hasInternet

    /** The resource id of the label used for the hint text */
    val participantHintResId = if (isDirectConversation) {
        // Direct conversations use their own hint label; groups use the general one.
        R.string.newDirectConversation_participantHint
    } else {
        R.string.newConversation_participantHint
    }

    val isGroupConversation = !isDirectConversation

    /**
     * True only for a NotRequested result; null or any other result gives false.
     */
    val messagingBlocked = messagingBlockedResult is NotRequested

    /**
     * run makes the nullable result the receiver so when can match it: null, NotMandatory and
     * Resolved give false, loading gives true, and NotSaved stays true until its banner is
     * dismissed.
     */
    val isMessagingEnabled = messagingBlockedFromTollFreeNumberResult.run {
        when (this) {
            null -> false
            is NotMandatory, is Resolved -> false
            is InProgressLoading -> true
            is NotSaved -> !isBannerDismissed
        }
    }

    /** Does the shown conversation have scheduled messages */
    val hasExistingParticipants = if (displaySendMessageView) {
        // Prefers the resolved conversation over the found one; e.g. no resolved conversation and
        // a found one with two scheduled messages gives true.
        val conversation = resolvedConversation ?: foundConversation
        conversation != null && conversation.scheduledMessages.isNotEmpty()
    } else {
        false
    }

    /** Has the maximum amount of supported participants for a group conversation */
    val hasMaxParticipants = participantChips.size == 9
}
