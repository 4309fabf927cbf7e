package unnamed

import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.socket.SocketClient
import kotlin.time.Instant

/**
 * Members of CommunicationRemoteDataSourceImpl that wait on names not in the build yet: the socket
 * subscription (SocketClient, the socket event handler, some event keys), called from the class's
 * construction once SocketClient is in the build, and postScheduledMessage (PostScheduledMessageHttp).
 */
object CommunicationRemoteDataSourceImplPending {
    /**
     * Listeners are added once per instance, at construction, and each one holds this. A second
     * instance registers a second full set. Neither the handler index nor the dispatch number
     * follows list order, so keep each event with its own pair of numbers when reordering.
     */
    fun CommunicationRemoteDataSourceImpl.addSocketListeners(socketClient: SocketClient) {
        socketClient.addListeners(
            ListWithMapper(
                events = listOf(ActivityUpdateEvent.ACTIVITY_UPDATE),
                action = DispatchFunction7(SocketEventHandler(this, 0), 3)
            ),
            ListWithMapper(
                events = listOf(ConversationUpdateEvent.INSTANCE),
                action = DispatchFunction7(SocketEventHandler(this, 13), 4)
            ),
            ListWithMapper(
                events = listOf(ReactionUpdateType.REACTION_UPDATE),
                action = DispatchFunction7(SocketEventHandler(this, 14), 5)
            ),
            ListWithMapper(
                events = listOf(ReactionDeleteEvent.INSTANCE),
                action = DispatchFunction7(SocketEventHandler(this, 15), 6)
            ),
            ListWithMapper(
                events = listOf(MessageUpdateEvent.INSTANCE),
                action = DispatchFunction7(SocketEventHandler(this, 1), 7)
            ),
            ListWithMapper(
                events = listOf(MessageDeleteEvent.INSTANCE),
                action = DispatchFunction7(SocketEventHandler(this, 2), 8)
            ),
            ListWithMapper(
                events = listOf(CommentUpdate.COMMENT_UPDATE),
                action = DispatchFunction7(SocketEventHandler(this, 3), 9)
            ),
            ListWithMapper(
                events = listOf(CommentDeleteAction.COMMENT_DELETE),
                action = DispatchFunction7(SocketEventHandler(this, 4), 10)
            ),
            ListWithMapper(
                events = listOf(ScheduledMessageUpdate2.SCHEDULED_MESSAGE_UPDATE),
                action = DispatchFunction7(SocketEventHandler(this, 5), 11)
            ),
            ListWithMapper(
                events = listOf(ParticipantUpdateEvent.INSTANCE),
                action = DispatchingFunction1(SocketEventHandler(this, 6), 26)
            ),
            ListWithMapper(
                events = listOf(ConversationDeleteEvent.INSTANCE),
                action = DispatchingFunction1(SocketEventHandler(this, 7), 27)
            ),
            ListWithMapper(
                events = listOf(LabelUpdate2.LABEL_UPDATE),
                action = DispatchingFunction1(SocketEventHandler(this, 8), 28)
            ),
            ListWithMapper(
                events = listOf(ContactUpdateEvent.INSTANCE),
                action = DispatchingFunction1(SocketEventHandler(this, 9), 29)
            ),
            ListWithMapper(
                events = listOf(CallUpdateEvent.INSTANCE),
                action = DispatchFunction7(SocketEventHandler(this, 10), 0)
            ),
            ListWithMapper(
                events = listOf(ConversationAgentHandoffKey.CONVERSATION_AGENT_HANDOFF),
                action = DispatchFunction7(SocketEventHandler(this, 11), 1)
            ),
            ListWithMapper(
                events = listOf(ConversationAgentUpdateEvent.INSTANCE),
                action = DispatchFunction7(SocketEventHandler(this, 12), 2)
            ),
        )
    }

    suspend fun CommunicationRemoteDataSourceImpl.postScheduledMessage(
        parentContext: ServiceContext,
        conversationId: String,
        phoneNumberId: String,
        sendAfterTimestamp: String,
        toNumber: String,
        message: String,
        userId: String,
        files: ArrayList<*>,
        scheduledAt: Instant,
        fileIds: String,
    ): Any {
        val endpoint = "POST ${getBaseUrl()}scheduledMessage"
        // PostScheduledMessageHttp takes its arguments in a different order from this function:
        // message comes after fileIds, and this comes last.
        return Performance.trackAction(
            ServiceContext(
                operation = ServiceContext.Operation.NetworkRequest,
                name = endpoint,
                parentContext = parentContext,
                logConfig = LogConfig(
                    verbosity = LogLevel.DEBUG,
                    tags = setOf("http_request_performance"),
                    attributes = mapOf("request_name" to endpoint),
                ),
            ),
            PostScheduledMessageHttp(
                conversationId,
                phoneNumberId,
                sendAfterTimestamp,
                toNumber,
                userId,
                files,
                scheduledAt,
                fileIds,
                message,
                this,
            ),
        )
    }

}
