package unnamed

import com.telmelia.common.coroutine.QueueProcessor
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.MarkConversationAsReadMeasurement
import com.telmelia.network.ktor.datasource.UnresolveConversationMeasurement
import com.telmelia.network.ktor.socket.SocketClient
import kotlin.time.Instant

/**
 * Each HTTP call is wrapped in a performance-tracked network operation, and construction
 * subscribes to socket events.
 */
class CommunicationRemoteDataSourceImpl(
    val sessionStore: ServerEnvironment,
    val apiClient: ServiceLocator3,
    val scopeProvider: QueueProcessor,
    socketClient: SocketClient,
) {
    /**
     * Listeners are added once per instance, at construction, and each one holds this. A second
     * instance registers a second full set. Neither the handler index nor the dispatch number
     * follows list order, so keep each event with its own pair of numbers when reordering.
     */
    init {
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

    /**
     * The environment is read on every call, so a switch takes effect on the next request.
     */
    companion object {
        // Creates the API client for the current environment.
        @JvmStatic
        fun api(dataSource: CommunicationRemoteDataSourceImpl): CommunicationService =
            dataSource.apiClient.create(dataSource.sessionStore.currentEnvironment()) as CommunicationService
    }

    /** The API client for the current environment, made anew on each read. */
    val api: CommunicationService
        get() = api(this)

    /**
     * Endpoint paths are appended with no separator, so this value must end with a slash.
     */
    fun getBaseUrl(): String = ApiPathBuilder.baseUrl(sessionStore.currentEnvironment())

    suspend fun markConversationAsRead(parentContext: ServiceContext, id: String): Any {
        // {id} stays literal, so the logged request name is the route and is the same for every
        // conversation. The real id goes to the request object. The DEBUG config tags the timing
        // for the "http_request_performance" observer.
        val endpoint = "PUT ${getBaseUrl()}conversation/{id}/markAsRead"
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
            { MarkConversationAsReadMeasurement(this, id).invoke(it) },
        )
    }

    suspend fun markConversationAsUnread(parentContext: ServiceContext, id: String): Any {
        val endpoint = "PUT ${getBaseUrl()}conversation/{id}/markAsUnRead"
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
            MarkConversationAsUnreadHttp(this, id),
        )
    }

    suspend fun postScheduledMessage(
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

    /**
     * Resolving is sent to the snooze route with until. Only the unsnooze route in
     * unresolveConversation undoes it.
     */
    suspend fun resolveConversation(parentContext: ServiceContext, id: String, until: Long): Any {
        val endpoint = "PUT ${getBaseUrl()}conversation/{id}/snooze"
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
            ResolveConversationHttp(this, id, until),
        )
    }

    /**
     * Sends to the unsnooze route, reversing the snooze that resolveConversation sets.
     */
    suspend fun unresolveConversation(parentContext: ServiceContext, id: String): Any {
        val endpoint = "PUT ${getBaseUrl()}conversation/{id}/unsnooze"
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
            { UnresolveConversationMeasurement(this, id).invoke(it) },
        )
    }
}
