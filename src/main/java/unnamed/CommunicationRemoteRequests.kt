package unnamed

import com.telmelia.network.api.model.request.communication.ResolveConversationRequest
import kotlin.time.Instant

/*
 * The requests that CommunicationRemoteDataSourceImpl times, each run with the NetworkRequest
 * context it opened: the API call goes out under that context's id and the answer comes back as a
 * [SuccessResult] or a [Failure] with the decoded error body.
 */

/** PUT conversation/{id}/markAsRead; the changed conversation as it is stored. */
internal class MarkConversationAsReadHttp(
    private val dataSource: CommunicationRemoteDataSourceImpl,
    private val id: String,
) : suspend (ServiceContext) -> UseCaseResult<ConversationApiEntity> {
    override suspend fun invoke(context: ServiceContext): UseCaseResult<ConversationApiEntity> =
        dataSource.request { CommunicationRemoteDataSourceImpl.api(dataSource).markConversationAsRead(context.id, id) }.toConversation()
}

/** PUT conversation/{id}/markAsUnRead; the changed conversation as it is stored. */
internal class MarkConversationAsUnreadHttp(
    private val dataSource: CommunicationRemoteDataSourceImpl,
    private val id: String,
) : suspend (ServiceContext) -> UseCaseResult<ConversationApiEntity> {
    override suspend fun invoke(context: ServiceContext): UseCaseResult<ConversationApiEntity> =
        dataSource.request { CommunicationRemoteDataSourceImpl.api(dataSource).markConversationAsUnRead(context.id, id) }.toConversation()
}

/** PUT conversation/{id}/snooze until [until]; the changed conversation as it is stored. */
internal class ResolveConversationHttp(
    private val dataSource: CommunicationRemoteDataSourceImpl,
    private val id: String,
    private val until: Long,
) : suspend (ServiceContext) -> UseCaseResult<ConversationApiEntity> {
    override suspend fun invoke(context: ServiceContext): UseCaseResult<ConversationApiEntity> =
        dataSource.request {
            CommunicationRemoteDataSourceImpl.api(dataSource).resolveConversation(context.id, id, ResolveConversationRequest(until))
        }.toConversation()
}

/** PUT conversation/{id}/unsnooze; the changed conversation as it is stored. */
internal class UnresolveConversationHttp(
    private val dataSource: CommunicationRemoteDataSourceImpl,
    private val id: String,
) : suspend (ServiceContext) -> UseCaseResult<ConversationApiEntity> {
    override suspend fun invoke(context: ServiceContext): UseCaseResult<ConversationApiEntity> =
        dataSource.request { CommunicationRemoteDataSourceImpl.api(dataSource).unresolveConversation(context.id, id) }.toConversation()
}

/**
 * POST scheduledMessage: the message [id] (null: a new one) that sends the activity [activityId]
 * with [body] and the media [mediaUrls] in the conversation [conversationId] from [phoneNumberId]
 * to [to] at [sendAt], unless [terminalCondition] holds first.
 */
internal class PostScheduledMessageHttp(
    private val id: String?,
    private val activityId: String,
    private val conversationId: String,
    private val phoneNumberId: String,
    private val body: String,
    private val mediaUrls: ArrayList<*>,
    private val sendAt: Instant,
    private val terminalCondition: String,
    private val to: String,
    private val dataSource: CommunicationRemoteDataSourceImpl,
) : suspend (ServiceContext) -> UseCaseResult<PostScheduledMessageResponse> {
    override suspend fun invoke(context: ServiceContext): UseCaseResult<PostScheduledMessageResponse> {
        val request = ScheduledMessagePostRequest(
            id = id,
            activityId = activityId,
            conversationId = conversationId,
            phoneNumberId = phoneNumberId,
            body = body,
            mediaUrl = mediaUrls.map { it as String },
            sendAt = sendAt.toString(),
            terminalCondition = terminalCondition,
            to = to,
        )
        return dataSource.request { CommunicationRemoteDataSourceImpl.api(dataSource).postScheduledMessage(context.id, request) }
    }
}
