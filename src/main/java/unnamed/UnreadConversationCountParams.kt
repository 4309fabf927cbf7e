package unnamed

/** Which phone number's unread conversations ObserveUnreadPhoneConversationCountUseCase counts. */
data class UnreadConversationCountParams(
    @JvmField val phoneNumberId: String,
) : UseCaseParams
