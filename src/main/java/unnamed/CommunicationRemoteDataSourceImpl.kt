package unnamed

import com.telmelia.common.coroutine.QueueProcessor
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.socket.SocketClient
import unnamed.CommunicationService as CommunicationApi
import unnamed.ServiceApiClients as ServiceLocator3
import com.telmelia.network.api.model.request.communication.CallActivitiesPageRequest
import com.telmelia.network.api.model.request.communication.ConversationPostRequest
import com.telmelia.network.api.model.request.communication.MediaItemRequest
import com.telmelia.network.api.model.response.communication.CallActivitiesPageResponse
import com.telmelia.network.api.model.response.communication.ActivityResponse
import com.telmelia.network.api.model.response.communication.ConversationActivitiesResponse
import com.telmelia.network.api.model.response.communication.ConversationModificationResponse
import com.telmelia.network.api.model.response.communication.ConversationResponse
import com.telmelia.network.api.model.response.communication.PostActivityResponse
import com.telmelia.network.api.model.response.communication.ScheduledMessageResponse
import com.telmelia.network.api.model.response.communication.SnippetResponse
import com.telmelia.network.api.model.response.communication.SearchResponse
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import com.telmelia.network.ktor.datasource.accountRequest
import com.telmelia.network.api.model.socket.SocketEvent
import io.ktor.client.plugins.ResponseException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlin.time.Instant

/**
 * Each HTTP call is wrapped in a performance-tracked network operation, and construction
 * subscribes to socket events.
 */
class CommunicationRemoteDataSourceImpl internal constructor(
    val sessionStore: ServerEnvironment,
    val apiClient: ServiceLocator3,
    val scopeProvider: QueueProcessor,
    socketClient: SocketClient,
) : ApiClientProvider {
    /**
     * Listeners are added once per instance, at construction, and each one holds this. A second
     * instance registers a second full set. Each listener decodes its message as the event its
     * type names and queues it on [scopeProvider] for the socket event processor.
     */
    init {
        socketClient.addListeners(
            ListWithMapper(
                listOf(ActivityUpdateEvent.ACTIVITY_UPDATE),
                queued(SocketEvent.Communication.ActivityUpdate.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(ConversationUpdateEvent.INSTANCE),
                queued(SocketEvent.Communication.ConversationUpdate.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(ReactionUpdateType.REACTION_UPDATE),
                queued(SocketEvent.Communication.ReactionUpdate.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(ReactionDeleteEvent.INSTANCE),
                queued(SocketEvent.Communication.ReactionDelete.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(MessageUpdateEvent.INSTANCE),
                queued(SocketEvent.Communication.SnippetUpdate.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(MessageDeleteEvent.INSTANCE),
                queued(SocketEvent.Communication.SnippetDelete.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(CommentUpdate.COMMENT_UPDATE),
                queued(SocketEvent.Communication.ActivityCommentUpdate.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(CommentDeleteAction.INSTANCE),
                queued(SocketEvent.Communication.ActivityCommentDelete.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(ScheduledMessageUpdate2.SCHEDULED_MESSAGE_UPDATE),
                queued(SocketEvent.Communication.ScheduledMessageUpdate.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(ParticipantUpdateEvent.INSTANCE),
                queued(SocketEvent.Communication.ConversationParticipantStatus.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(ScheduledMessageDeleteEvent.INSTANCE),
                queued(SocketEvent.Communication.ScheduledMessageDelete.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(LabelUpdate2.LABEL_UPDATE),
                queued(SocketEvent.Communication.LabelUpdate.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(LabelDeleteEvent.INSTANCE),
                queued(SocketEvent.Communication.LabelDelete.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(ActivityLabelUpdateEvent.INSTANCE),
                queued(SocketEvent.Communication.ActivityLabelUpdate.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(ConversationAgentHandoffKey.CONVERSATION_AGENT_HANDOFF),
                queued(SocketEvent.Communication.ConversationAgentHandoff.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(ConversationAgentUpdateEvent.INSTANCE),
                queued(SocketEvent.Communication.ConversationAgentEnabled.serializer(), scopeProvider)
            ),
        )
    }

    /**
     * The environment is read on every call, so a switch takes effect on the next request.
     */
    companion object {
        // Creates the API client for the current environment.
        @JvmStatic
        fun api(dataSource: CommunicationRemoteDataSourceImpl): CommunicationApi =
            dataSource.apiClient.create(dataSource.sessionStore.currentEnvironment()) as CommunicationApi

        /** Log settings at [level], for the observers [observerIds], with [supplementalData] as attributes. */
        private fun LogConfig(
            level: LogLevel,
            observerIds: Set<String>,
            supplementalData: Map<String, String>,
        ): LogConfig = unnamed.LogConfig(verbosity = level, tags = observerIds, attributes = supplementalData)
    }

    /**
     * Endpoint paths are appended with no separator, so this value must end with a slash.
     */
    fun getBaseUrl(): String = ApiPathBuilder.baseUrl(sessionStore.currentEnvironment())

    suspend fun markConversationAsRead(parentContext: OperationContext, id: String): Any {
        // {id} stays literal, so the logged request name is the route and is the same for every
        // conversation. The real id goes to the request object. The DEBUG config tags the timing
        // for the "http_request_performance" observer.
        val endpoint = "PUT ${getBaseUrl()}conversation/{id}/markAsRead"
        return Performance.trackAction(
            OperationContext(
                operation = ServiceContext.Operation.NetworkRequest,
                string = endpoint,
                context = parentContext,
                runner = LogConfig(
                    level = LogLevel.DEBUG,
                    observerIds = setOf("http_request_performance"),
                    supplementalData = mapOf("request_name" to endpoint),
                ),
            ),
            MarkConversationAsReadHttp(this, id),
        )
    }

    suspend fun markConversationAsUnread(parentContext: OperationContext, id: String): Any {
        val endpoint = "PUT ${getBaseUrl()}conversation/{id}/markAsUnRead"
        return Performance.trackAction(
            OperationContext(
                operation = ServiceContext.Operation.NetworkRequest,
                string = endpoint,
                context = parentContext,
                runner = LogConfig(
                    level = LogLevel.DEBUG,
                    observerIds = setOf("http_request_performance"),
                    supplementalData = mapOf("request_name" to endpoint),
                ),
            ),
            MarkConversationAsUnreadHttp(this, id),
        )
    }

    suspend fun postScheduledMessage(
        parentContext: OperationContext,
        conversationId: String?,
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
            OperationContext(
                operation = ServiceContext.Operation.NetworkRequest,
                string = endpoint,
                context = parentContext,
                runner = LogConfig(
                    level = LogLevel.DEBUG,
                    observerIds = setOf("http_request_performance"),
                    supplementalData = mapOf("request_name" to endpoint),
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
    suspend fun resolveConversation(parentContext: OperationContext, id: String, until: Long): Any {
        val endpoint = "PUT ${getBaseUrl()}conversation/{id}/snooze"
        return Performance.trackAction(
            OperationContext(
                operation = ServiceContext.Operation.NetworkRequest,
                string = endpoint,
                context = parentContext,
                runner = LogConfig(
                    level = LogLevel.DEBUG,
                    observerIds = setOf("http_request_performance"),
                    supplementalData = mapOf("request_name" to endpoint),
                ),
            ),
            ResolveConversationHttp(this, id, until),
        )
    }

    /**
     * Sends to the unsnooze route, reversing the snooze that resolveConversation sets.
     */
    suspend fun unresolveConversation(parentContext: OperationContext, id: String): Any {
        val endpoint = "PUT ${getBaseUrl()}conversation/{id}/unsnooze"
        return Performance.trackAction(
            OperationContext(
                operation = ServiceContext.Operation.NetworkRequest,
                string = endpoint,
                context = parentContext,
                runner = LogConfig(
                    level = LogLevel.DEBUG,
                    observerIds = setOf("http_request_performance"),
                    supplementalData = mapOf("request_name" to endpoint),
                ),
            ),
            UnresolveConversationHttp(this, id),
        )
    }

    /** The communication API. */
    val api: CommunicationApi
        get() = api(this)

    /** Runs one API call; the answer becomes a [SuccessResult] or a [Failure] with the decoded error body. */
    internal suspend fun <T> request(call: suspend () -> NetworkResult<T>): UseCaseResult<T> =
        when (val result = accountRequest(call)) {
            is Success -> SuccessResult(result.value)
            is Failure -> result
        }

    /** Runs one API call under a NetworkRequest context named [endpoint], timed for "http_request_performance". */
    private suspend fun <T> measured(parentContext: ServiceContext, endpoint: String, call: suspend (ServiceContext) -> NetworkResult<T>): UseCaseResult<T> =
        Performance.trackAction(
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
        ) { request { call(it) } }

    /** The unread conversation count of each of [phoneNumberIds], by phone number id. */
    suspend fun getConversationUnreadCounts(parentContext: ServiceContext, phoneNumberIds: List<String>): UseCaseResult<Map<String, Int>> =
        measured(parentContext, "GET ${getBaseUrl()}conversation/unreadCount") {
            api.getConversationUnreadCounts(it.id, ArrayList(phoneNumberIds))
        }

    // The members below that take no request name run inside the NetworkRequest context that
    // their caller (a repository piece) times; the others time themselves.

    suspend fun deleteConversation(parentContext: ServiceContext, conversationId: String): UseCaseResult<ConversationModificationResponse> =
        measured(parentContext, "DELETE ${getBaseUrl()}conversation/{id}") { api.deleteConversation(it.id, conversationId) }

    suspend fun resolveThread(parentContext: ServiceContext, activityId: String): UseCaseResult<Unit> =
        measured(parentContext, "POST ${getBaseUrl()}activity/{activityId}/resolve") { api.resolveThread(it.id, activityId) }

    suspend fun unresolveThread(parentContext: ServiceContext, activityId: String): UseCaseResult<Unit> =
        request { api.unresolveThread(parentContext.id, activityId) }

    suspend fun updateConversationAgentStatus(parentContext: ServiceContext, conversationId: String, agentEnabled: Boolean): UseCaseResult<ConversationAgentStatusResponse> =
        request {
            api.updateConversationAgentStatus(parentContext.id, conversationId, UpdateConversationAgentStatusRequest(agentEnabled))
        }

    /** Tells the server the user's [status] (its value) in the conversation, as of [effectiveAt]. */
    suspend fun postConversationParticipantStatus(parentContext: ServiceContext, conversationId: String, status: String, effectiveAt: String): UseCaseResult<Unit> =
        request { api.postConversationParticipantStatus(parentContext.id, conversationId, ConversationParticipantStatusPostRequest(effectiveAt, status)) }

    suspend fun getConversationAgentStatus(parentContext: ServiceContext, conversationId: String): UseCaseResult<ConversationAgentStatusResponse> =
        request { api.getConversationAgentStatus(parentContext.id, conversationId) }

    suspend fun renameConversation(parentContext: ServiceContext, conversationId: String, name: String): UseCaseResult<Unit> =
        request { api.renameConversation(parentContext.id, conversationId, RenameConversationRequest(name)) }

    suspend fun deleteScheduledMessage(parentContext: ServiceContext, id: String): UseCaseResult<Unit> =
        request { api.deleteScheduledMessage(parentContext.id, id) }

    /** One page of the phone number [phoneNumberId]'s scheduled messages, from [pageToken] (null: the first page). */
    suspend fun getScheduledMessages(parentContext: ServiceContext, phoneNumberId: String, pageToken: String?): UseCaseResult<StandardPaginatedResponse<ScheduledMessageResponse>> =
        measured(parentContext, "GET ${getBaseUrl()}v2/scheduledMessage") {
            api.getScheduledMessages(it.id, phoneNumberId, SCHEDULED_MESSAGES_PAGE_SIZE, pageToken)
        }

    /** The activities [activityIds], asked for in one request. */
    suspend fun getActivitiesBulk(parentContext: ServiceContext, activityIds: List<String>): UseCaseResult<List<ActivityResponse>> =
        measured(parentContext, "GET ${getBaseUrl()}activity/bulk") {
            // The ids go in one comma-separated parameter, so ["a", "b"] is sent as "a,b".
            api.getActivitiesBulk(it.id, activityIds.joinToString(","))
        }

    /** One page of call activities of the request's phone number, matching its filters. */
    suspend fun getCallActivities(parentContext: ServiceContext, request: CallActivitiesPageRequest): UseCaseResult<CallActivitiesPageResponse> =
        measured(parentContext, "POST ${getBaseUrl()}activity/calls") { api.getCallActivities(it.id, request) }

    suspend fun transcribeCallRecording(parentContext: ServiceContext, recordingId: String): UseCaseResult<Unit> =
        request {
            api.transcribeCallRecording(parentContext.id, SummarizeOrTranscribeCallRecordingRequest(recordingId))
        }

    suspend fun summarizeCallRecording(parentContext: ServiceContext, recordingId: String): UseCaseResult<Unit> =
        request {
            api.summarizeCallRecording(parentContext.id, SummarizeOrTranscribeCallRecordingRequest(recordingId))
        }

    suspend fun deleteActivityCallLabel(parentContext: ServiceContext, activityId: String, labelId: String): UseCaseResult<Unit> =
        measured(parentContext, "DELETE ${getBaseUrl()}activity/{activityId}/labels/{labelId}") { api.deleteActivityLabel(it.id, activityId, labelId) }

    suspend fun deleteCallRecording(parentContext: ServiceContext, callId: String, recordingIds: List<String>): UseCaseResult<Unit> =
        measured(parentContext, "DELETE ${getBaseUrl()}call/recording") { api.deleteCallRecording(it.id, DeleteCallRecordingRequest(callId, recordingIds)) }

    suspend fun getParticipantsByPhoneNumbers(parentContext: ServiceContext, phoneNumbers: List<String>): UseCaseResult<List<ParticipantResponse>> =
        request { api.getParticipantsByPhoneNumbers(parentContext.id, ArrayList(phoneNumbers)) }

    /** One page of the call labels of [phoneNumberId] changed [since], from [pageToken]. */
    suspend fun getCallLabels(parentContext: ServiceContext, phoneNumberId: String, pageToken: String?, since: String?): UseCaseResult<StandardPaginatedResponse<CallLabelResponse>> =
        measured(parentContext, "GET ${getBaseUrl()}labels/v2/phone-numbers/{phoneNumberId}") {
            api.getCallLabels(CALL_LABELS_PAGE_SIZE, it.id, phoneNumberId, pageToken, since)
        }

    /** One page of the call labels of [phoneNumberId] deleted [since], from [pageToken]. */
    suspend fun getDeletedCallLabels(parentContext: ServiceContext, phoneNumberId: String, pageToken: String?, since: String?): UseCaseResult<StandardPaginatedResponse<CallLabelResponse>> =
        request {
            api.getDeletedCallLabels(CALL_LABELS_PAGE_SIZE, parentContext.id, phoneNumberId, pageToken, since)
        }

    suspend fun postReaction(parentContext: ServiceContext, reactionId: String, activityId: String, commentId: String?, emoji: String): UseCaseResult<Unit> =
        measured(parentContext, "POST ${getBaseUrl()}reaction") { api.postReaction(it.id, ReactionPostRequest(reactionId, activityId, commentId, emoji)) }

    /** Posts a thread comment; no attachments send no media. */
    suspend fun postComment(parentContext: ServiceContext, commentId: String, activityId: String, body: String, media: List<String>): UseCaseResult<Unit> =
        measured(parentContext, "POST ${getBaseUrl()}comment") { api.postComment(it.id, CommentPostRequest(commentId, activityId, body, media.ifEmpty { null })) }

    /** The conversations' activities matching [request] (the ids travel comma-joined). */
    suspend fun searchConversations(parentContext: ServiceContext, request: SearchRequest): UseCaseResult<SearchResponse> =
        measured(parentContext, "GET ${getBaseUrl()}conversation/search") {
            api.searchConversations(it.id, request.query, request.phoneNumberIds?.joinToString(","), request.directNumberIds?.joinToString(","))
        }

    suspend fun deleteComment(parentContext: ServiceContext, commentId: String): UseCaseResult<Unit> =
        measured(parentContext, "DELETE ${getBaseUrl()}comment/{id}") { api.deleteComment(it.id, commentId) }

    suspend fun deleteReaction(parentContext: ServiceContext, reactionId: String): UseCaseResult<Unit> =
        measured(parentContext, "DELETE ${getBaseUrl()}reaction/{id}") { api.deleteReaction(it.id, reactionId) }

    /**
     * The last [last] conversations of one inbox ([ownerKey] "phoneNumberId" for a phone number,
     * "directNumberId" for a team) before the conversation [before], changed [since];
     * [includeDeleted] brings the deleted ones too, with their deletedAt.
     */
    suspend fun getConversations(
        parentContext: ServiceContext,
        ownerKey: String,
        ownerId: String,
        before: String?,
        since: Instant?,
        last: Int?,
        includeDeleted: Boolean,
    ): UseCaseResult<PaginatedResponse<ConversationResponse>> =
        measured(parentContext, "GET ${getBaseUrl()}conversation") {
            val query = LinkedHashMap<String, String>()
            query[ownerKey] = ownerId
            before?.let { cursor -> query["before"] = cursor }
            since?.let { instant -> query["since"] = InstantFormatter.format(instant) }
            last?.let { count -> query["last"] = count.toString() }
            api.getPhoneConversations(it.id, query, includeDeleted)
        }

    /**
     * The conversation [id]. {id} stays literal in the request name, so every conversation's
     * request is timed under one name.
     */
    suspend fun getConversation(parentContext: ServiceContext, id: String): UseCaseResult<ConversationResponse> =
        measured(parentContext, "GET ${getBaseUrl()}conversation/{id}") { api.getConversation(it.id, id) }

    /**
     * The conversation of the phone number [phoneNumberId] with exactly [participants], read as
     * the last activity page of size 1; null when the server answers 404 (no such conversation).
     * The participants are sent sorted, so their order does not change the query.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getConversationByParticipants(
        parentContext: ServiceContext,
        phoneNumberId: String,
        participants: List<String>,
    ): UseCaseResult<ConversationResponse?> =
        measured(parentContext, "GET ${getBaseUrl()}activity") {
            val query = LinkedHashMap<String, String>()
            query["phoneNumberId"] = phoneNumberId
            query["phoneNumber"] = participants.sorted().joinToString(",")
            when (val result = api.getActivities(it.id, query, 1)) {
                is SuccessResult -> SuccessResult<ConversationResponse?>(result.value.conversation)
                is HttpErrorResult -> if (result.response.status.value == 404) SuccessResult(null) else result
                is ExceptionResult ->
                    if ((result.cause as? ResponseException)?.response?.status?.value == 404) SuccessResult(null)
                    else result as NetworkResult<ConversationResponse?>
                else -> result as NetworkResult<ConversationResponse?>
            }
        }

    /**
     * One page of the conversation [conversationId]'s activities (the last
     * [ACTIVITIES_PAGE_SIZE] before the activity [before], changed [since]), with the
     * conversation. The phone number or direct number the conversation belongs to goes along;
     * null arguments are left out of the query.
     */
    suspend fun getActivities(
        parentContext: ServiceContext,
        conversationId: String,
        phoneNumberId: String?,
        directNumberId: String?,
        before: String?,
        since: Instant?,
    ): UseCaseResult<ConversationActivitiesResponse> =
        measured(parentContext, "GET ${getBaseUrl()}activity") {
            val query = LinkedHashMap<String, String>()
            query["id"] = conversationId
            before?.let { cursor -> query["before"] = cursor }
            since?.let { instant -> query["since"] = InstantFormatter.format(instant) }
            directNumberId?.let { number -> query["directNumberId"] = number }
            phoneNumberId?.let { number -> query["phoneNumberId"] = number }
            api.getActivities(it.id, query, ACTIVITIES_PAGE_SIZE)
        }

    /**
     * Sends the outgoing activity [activityId] to [to] (the recipients joined by commas) in the
     * conversation [conversationId], from [phoneNumberId] or, for a team, [directNumberId]. A
     * media item without a type, name or id sends an empty string for it.
     */
    suspend fun postActivity(
        parentContext: ServiceContext,
        activityId: String,
        conversationId: String,
        phoneNumberId: String?,
        directNumberId: String?,
        to: String,
        body: String?,
        media: List<MediaItem2>,
    ): UseCaseResult<PostActivityResponse> =
        measured(parentContext, "POST ${getBaseUrl()}conversation") {
            val mediaUrl = media.map { item -> MediaItemRequest(item.id ?: "", item.url, item.type ?: "", item.name ?: "") }
            api.postActivity(it.id, ConversationPostRequest(activityId, conversationId, phoneNumberId, directNumberId, to, body, mediaUrl))
        }

    /** Every snippet of the user: their own and those shared with them. */
    suspend fun getSnippets(parentContext: ServiceContext): UseCaseResult<List<SnippetEntity>> =
        when (val result = measured(parentContext, "GET ${getBaseUrl()}cannedMessage") { api.getSnippets(it.id) }) {
            is SuccessResult -> SuccessResult(result.value.map { it.toSnippetEntity() })
            is Failure -> result
        }

    /** Creates or updates the snippet; the stored one comes back as the server answered it. */
    suspend fun saveSnippet(context: ServiceContext, request: SnippetResponse): UseCaseResult<SnippetEntity> =
        when (val result = measured(context, "PUT ${getBaseUrl()}cannedMessage/{id}") { api.saveSnippet(it.id, request.id, request) }) {
            is SuccessResult -> SuccessResult(result.value.toSnippetEntity())
            is Failure -> result
        }

    suspend fun deleteSnippet(parentContext: ServiceContext, id: String): UseCaseResult<SnippetEntity> =
        when (val result = request { api.deleteSnippet(parentContext.id, id) }) {
            is SuccessResult -> SuccessResult(result.value.toSnippetEntity())
            is Failure -> result
        }
}

/** The changed conversation the server answered, as it is stored. */
internal fun UseCaseResult<ConversationModificationResponse>.toConversation(): UseCaseResult<ConversationApiEntity> =
    when (this) {
        is SuccessResult -> SuccessResult(value.conversation.toConversationApiEntity())
        is Failure -> this
    }

/** The context of one timed network request: [string] names it, [context] is its caller's, [runner] its log settings. */
private fun OperationContext(
    operation: ServiceContext.Operation,
    string: String,
    context: ServiceContext?,
    runner: LogConfig,
): ServiceContext = ServiceContext(operation = operation, name = string, parentContext = context, logConfig = runner)

/**
 * A socket listener's action: decodes the message as [serializer] (unknown keys skipped, loose
 * formatting accepted) and queues the event; a message that fails to decode is logged at ERROR and
 * dropped, a cancellation is logged and rethrown.
 */
internal fun <T : SocketEvent> queued(serializer: KSerializer<T>, queue: QueueProcessor): (String) -> Unit = { payload ->
    val event = decodeSocketEvent(serializer, payload)
    if (event != null) {
        queue.add(event)
    }
}

/**
 * Decodes a socket message as [serializer]'s event (unknown keys skipped, loose formatting
 * accepted); a message that fails to decode is logged at ERROR and gives null, a cancellation is
 * logged and rethrown.
 */
internal fun <T : SocketEvent> decodeSocketEvent(serializer: KSerializer<T>, payload: String): T? =
    try {
        Json {
            ignoreUnknownKeys = true
            isLenient = true
        }.decodeFromString(serializer, payload)
    } catch (e: TimeoutCancellationException) {
        AppLogger.logWarningException(e)
        null
    } catch (e: CancellationException) {
        AppLogger.logWarningException(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.logException(throwable = e, level = LogLevel.ERROR)
        null
    }

/** A snippet as the server sends it, as it is stored. */
internal fun SnippetResponse.toSnippetEntity(): SnippetEntity =
    SnippetEntity(id = id, name = name, text = text, userId = userId, sharedWith = sharedWith, updatedAt = updatedAt)

/** Page size of the call label syncs. */
private const val CALL_LABELS_PAGE_SIZE = 50

/** Page size of the activity syncs (the "last" query parameter), as getPagedActivitiesMeasured sends it. */
private const val ACTIVITIES_PAGE_SIZE = 500

/** Page size of the scheduled message sync (maxResults; the tree does not state it, the call labels' size is used). */
private const val SCHEDULED_MESSAGES_PAGE_SIZE = 50

/**
 * The conversation as it is stored: the unread activities as counts (1 for each unread one), not
 * a local draft, not marked spam.
 */
fun ConversationResponse.toConversationApiEntity(): ConversationApiEntity = ConversationApiEntity(
    id = id,
    lastActivityId = lastActivityId,
    lastActivityAt = lastActivityAt,
    deletedAt = deletedAt,
    createdAt = createdAt,
    updatedAt = updatedAt,
    snoozedUntil = snoozedUntil,
    mutedUntil = mutedUntil,
    unreadActivities = unreadActivities?.mapValues { if (it.value) 1 else 0 },
    unreadCount = unreadCount,
    userId = userId,
    phoneNumberId = phoneNumberId,
    directNumberId = directNumberId,
    sid = sid,
    phoneNumber = phoneNumber,
    name = name,
    isLocalDraft = false,
    isLikelySpam = false,
)
