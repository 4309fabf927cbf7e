package unnamed

import com.telmelia.logging.logger.LogLevel

/**
 * Gets the Conversation name that is used as a label.
 * If no name is set, it is built from the participants, falling back to the formatted first
 * phone number.
 */
class GetConversationNameUseCase(
    private val useCase: GetConversationDisplayNameUseCase
) : TracedUseCase<Params<Conversation>, ConversationResult> {

    override fun tags(): Set<String> = emptySet()

    override fun logLevel(): LogLevel = LogLevel.DEBUG

    override fun doWork(scope: UseCaseScope, params: Params<Conversation>): ConversationResult {
        val conversation = params.value

        val name = conversation.name
        val participants = conversation.conversationParticipants

        // A non-blank explicit name wins and is never a suggestion; a null or blank name falls
        // through to the participants.
        if (name != null && name.isNotBlank()) {
            return ConversationResult(name, isSuggested = false)
        }
        val convertedParticipants = participants.map {
            ParticipantInfo(
                shortName = it.shortName,
                longName = it.longName,
                type = it.type,
            )
        }

        // With a direct number the count comes from the member total, so it can exceed the
        // participant list; otherwise it is the list size.
        val totalParticipantsCount = if (conversation.hasDirectNumber) {
            conversation.totalMembersCount
        } else {
            participants.size
        }

        val participantsParams =
            GetConversationDisplayNameUseCase.ParticipantsParams(
                participants = convertedParticipants,
                hasDirectNumber = conversation.hasDirectNumber,
                totalParticipantsCount = totalParticipantsCount
            )
        val result = useCase.execute(participantsParams, null)
        val displayName = result.conversationName

        return ConversationResult(
            value = displayName.ifEmpty {
                val firstMemberPhoneNumber = conversation.phoneNumbers.firstOrNull()
                firstMemberPhoneNumber?.phoneNumber?.formatForDisplay()
                    ?: ""
            },
            isSuggested = result.isSuggestion,
        )
    }

    /**
     * The given context is ignored and null is passed on.
     */
    override fun execute(params: Params<Conversation>, context: OperationContext?): ConversationResult =
        runTraced(params, null)

    override fun name(): String = "GetConversationNameUseCase"

    override fun logAttributes(params: Params<Conversation>): Map<String, Any?> = emptyMap()
}
