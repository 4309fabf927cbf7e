package unnamed

/**
 * What [com.telmelia.domain.api.inbox.usecase.SendMessageUseCase] sends: the text and the
 * already uploaded media of a message in the conversation [conversationId].
 */
sealed interface SendMessageParams : UseCaseParams {
    val conversationId: ConversationId
    val messageBody: String
    val attachments: List<MediaItem2>
}
