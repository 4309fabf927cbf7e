package unnamed

/**
 * Gets the Conversation name that is used as a label.
 * If no name is set, it is built from the participants, falling back to the formatted first
 * phone number. The stored conversation ([ConversationEntity]) holds no participants, and the use
 * case that builds a name from them (GetConversationDisplayNameUseCase) stands nowhere, so a
 * conversation without a name takes the fallback.
 */
class GetConversationNameUseCase {

    fun doWork(params: ValueBox<ConversationEntity>): ConversationNameResult {
        val conversation = params.value

        val name = conversation.name

        // A non-blank explicit name wins and is never a suggestion; a null or blank name falls
        // through to the participants (the first number, see above).
        if (name != null && name.isNotBlank()) {
            return ConversationNameResult(name, isSuggestion = false)
        }
        // The stored numbers are comma-separated; the first one stands for the participants.
        val firstMemberPhoneNumber = conversation.phoneNumber?.split(",")?.firstOrNull()

        return ConversationNameResult(
            conversationName = firstMemberPhoneNumber?.let { PhoneNumberServices.formatter.formatDisplayNumber(it) }
                ?: "",
            isSuggestion = false,
        )
    }

    /**
     * The given context is ignored.
     */
    fun execute(params: ValueBox<ConversationEntity>, context: ServiceContext?): ConversationNameResult =
        doWork(params)
}
