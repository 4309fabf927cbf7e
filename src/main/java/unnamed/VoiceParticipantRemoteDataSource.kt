package unnamed

import com.telmelia.common.coroutine.QueueProcessor
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.socket.SocketClient
import unnamed.ServiceApiClients as ServiceLocator3
import unnamed.VoiceService as ApiService
import com.telmelia.network.api.model.request.voice.AddParticipantsRequest
import com.telmelia.network.api.model.request.voice.HoldRoomRequest
import com.telmelia.network.api.model.request.voice.ModifyParticipantRequest
import com.telmelia.network.api.model.request.voice.RecordRoomRequest
import com.telmelia.network.api.model.request.voice.TransferCallRequest
import com.telmelia.network.api.model.request.voice.UpdateRoomStatusRequest
import com.telmelia.network.api.model.response.call.RoomResponse
import com.telmelia.network.api.model.response.call.VoiceTokenResponse
import com.telmelia.network.ktor.datasource.accountRequest
import kotlinx.coroutines.currentCoroutineContext
import com.telmelia.logging.context.serviceContextOf

/**
 * The voice API's rooms and tokens: each HTTP call is wrapped in a performance-tracked network
 * operation and answered as a [Success] or a [Failure] carrying the decoded error body (see
 * accountRequest). Construction subscribes to the room updates.
 */
class VoiceParticipantRemoteDataSource internal constructor(
	val config: EndpointProvider,
	val apiClient: ServiceLocator3,
	val coroutineScope: QueueProcessor,
	client: SocketClient,
) {

	/**
	 * Re-resolved on every read, so a changed environment applies to the next request.
	 */
	val baseUrl: String
		get() = config
			.apiEnvironment()
			.toBaseUrl()

	/**
	 * The room updates: the message is decoded as a room update and queued on [coroutineScope] for
	 * the socket event processor, whose voice handler applies it to the stored call.
	 */
	init {
		// All participant change events share one handler
		client.addListeners(
			ListWithMapper(
				listOf(
					RoomParticipantUpdate.ROOM_PARTICIPANT_UPDATE,
					RoomParticipantStatusType.ROOM_PARTICIPANT_STATUS,
					ParticipantOnHoldState.participantOnHold,
					RoomParticipantMutedEvent.INSTANCE,
					RoomParticipantSpeaking.INSTANCE,
				),
				queued(com.telmelia.network.api.model.socket.SocketEvent.Voice.CallRoomUpdate.serializer(), coroutineScope)
			)
		)
	}

	suspend fun modifyParticipant(
		parentContext: ServiceContext,
		roomId: String,
		participantId: String,
		request: ModifyParticipantRequest
	): RequestResult<Unit> {
		// Placeholders stay literal so every room and participant is tracked under one operation
		// name.
		val operation = "PUT ${baseUrl}room/{id}/participant/{participantId}"
		return Performance.trackAction(
			ServiceContext(
				operation = Operation.NetworkRequest,
				operationName = operation,
				parentContext = parentContext,
				config = LogConfig(
					level = LogLevel.DEBUG,
					logTypes = setOf("http_request_performance"),
					customData = mapOf(
						"request_name" to operation,
					),
				)
			)
		) {
			executeRequest().modifyParticipant(
				roomId = roomId, participantId = participantId,
				model = request,
			)
		}
	}

	private fun executeRequest(): ApiService =
		apiClient.getApiService(config.apiEnvironment()) as ApiService

	private companion object {
		/** Log settings at [level], for the observers [logTypes], with [customData] as attributes. */
		fun LogConfig(
			level: LogLevel,
			logTypes: Set<String>,
			customData: Map<String, String>,
		): LogConfig = unnamed.LogConfig(verbosity = level, tags = logTypes, attributes = customData)
	}

	/** The voice API, asked for on every request. */
	private val service: ApiService
		get() = executeRequest()

	/**
	 * Runs one API call under a NetworkRequest context named [operation], timed for
	 * "http_request_performance". Placeholders in the name stay literal so every room and
	 * participant is tracked under one operation name.
	 */
	private suspend fun <T> measured(parentContext: ServiceContext, operation: String, call: suspend (ServiceContext) -> NetworkResult<T>): RequestResult<T> =
		Performance.trackAction(
			ServiceContext(
				operation = Operation.NetworkRequest,
				name = operation,
				parentContext = parentContext,
				logConfig = LogConfig(
					verbosity = LogLevel.DEBUG,
					tags = setOf("http_request_performance"),
					attributes = mapOf(
						"request_name" to operation,
					),
				)
			)
		) { accountRequest { call(it) } }

	suspend fun addParticipant(parentContext: ServiceContext, roomId: String, request: AddParticipantsRequest): RequestResult<Unit> =
		measured(parentContext, "POST ${baseUrl}room/{id}/participant") { service.addParticipant(it.id, roomId, request) }

	suspend fun getRoom(parentContext: ServiceContext, roomId: String): RequestResult<RoomResponse> =
		measured(parentContext, "GET ${baseUrl}room/{id}") { service.getRoom(it.id, roomId) }

	/** The voice access token for this Android client. */
	suspend fun getVoiceToken(parentContext: ServiceContext): RequestResult<VoiceTokenResponse> =
		measured(parentContext, "GET ${baseUrl}voice/token") { service.getVoiceToken(it.id, "android") }

	suspend fun holdRoom(parentContext: ServiceContext, roomId: String, request: HoldRoomRequest): RequestResult<Unit> =
		measured(parentContext, "PUT ${baseUrl}room/{id}") { service.holdRoom(it.id, roomId, request) }

	suspend fun record(parentContext: ServiceContext, roomId: String, participantId: String, request: RecordRoomRequest): RequestResult<Recording> =
		measured(parentContext, "PUT ${baseUrl}room/{id}/participant/{participantId}/record") {
			service.record(it.id, roomId, participantId, request)
		}

	suspend fun removeParticipant(parentContext: ServiceContext, roomId: String, participantId: String): RequestResult<Unit> =
		measured(parentContext, "DELETE ${baseUrl}room/{id}/participant/{participantId}") {
			service.removeParticipant(it.id, roomId, participantId)
		}

	suspend fun setRoomStatus(parentContext: ServiceContext, roomId: String, request: UpdateRoomStatusRequest): RequestResult<Unit> =
		measured(parentContext, "PUT ${baseUrl}room/{id}") { service.setRoomStatus(it.id, roomId, request) }

	suspend fun transferCall(parentContext: ServiceContext, roomId: String, request: TransferCallRequest): RequestResult<Unit> =
		measured(parentContext, "POST ${baseUrl}room/{id}/transfer") { service.transferCall(it.id, roomId, request) }
}

/** The base URL of the service, ending with "/". */
private fun ServiceInfo2.toBaseUrl(): String = ApiPathBuilder.baseUrl(this)

/** The participant change, sent under the id of the request context the caller runs it in. */
private suspend fun ApiService.modifyParticipant(roomId: String, participantId: String, model: ModifyParticipantRequest): RequestResult<Unit> {
	val requestId = serviceContextOf(currentCoroutineContext())?.id
	return accountRequest { modifyParticipant(requestId, roomId, participantId, model) }
}

/** The context of one timed network request named [operationName], under [parentContext]. */
private fun ServiceContext(
	operation: Operation,
	operationName: String,
	parentContext: ServiceContext?,
	config: LogConfig,
): ServiceContext = ServiceContext(operation = operation, name = operationName, parentContext = parentContext, logConfig = config)
