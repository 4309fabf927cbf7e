package unnamed

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.api.model.request.voice.AddParticipantsRequest
import com.telmelia.network.api.model.request.voice.HoldRoomRequest
import com.telmelia.network.api.model.request.voice.ModifyParticipantRequest
import com.telmelia.network.api.model.request.voice.RecordRoomRequest
import com.telmelia.network.api.model.request.voice.TransferCallRequest
import com.telmelia.network.api.model.request.voice.UpdateRoomStatusRequest
import com.telmelia.network.api.model.response.call.RoomResponse
import com.telmelia.network.api.model.response.call.VoiceTokenResponse
import com.telmelia.network.ktor.datasource.accountRequest

/**
 * The voice API's rooms and tokens: each HTTP call is wrapped in a performance-tracked network
 * operation over [service], the voice API at [serviceBaseUrl], and answered as a [Success] or a
 * [Failure] carrying the decoded error body (see accountRequest). Built with the socket client, it
 * subscribes to the room updates.
 */
class VoiceParticipantRemoteDataSource(
	val service: VoiceService,
	val serviceBaseUrl: String,
) {

	/**
	 * Built with the socket client, construction subscribes to the voice service's room updates:
	 * the message is decoded as a room update and queued on [coroutineScope] for the socket event
	 * processor, whose voice handler applies it to the stored call.
	 */
	internal constructor(
		service: VoiceService,
		serviceBaseUrl: String,
		coroutineScope: com.telmelia.common.coroutine.QueueProcessor,
		client: com.telmelia.network.ktor.socket.SocketClient,
	) : this(service, serviceBaseUrl) {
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

	/**
	 * Endpoint paths are appended with no separator, so this value must end with a slash.
	 */
	val baseUrl: String
		get() = serviceBaseUrl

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

	suspend fun modifyParticipant(
		parentContext: ServiceContext,
		roomId: String,
		participantId: String,
		request: ModifyParticipantRequest
	): RequestResult<Unit> =
		measured(parentContext, "PUT ${baseUrl}room/{id}/participant/{participantId}") {
			service.modifyParticipant(it.id, roomId, participantId, request)
		}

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
