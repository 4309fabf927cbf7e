package unnamed

import com.telmelia.common.coroutine.QueueProcessor
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.socket.SocketClient

internal class VoiceParticipantRemoteDataSource(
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

	init {
		// Socket events are queued on the processor, not handled inside the callback; each job
		// resolves the API service only when it runs.
		client.addListeners(
			SocketListener(listOf(ParticipantFocus)) { data ->
				coroutineScope.addWork {
					executeRequest()
						.focus(
							FocusRequest(data.serverId)
						)
				}
			}
		)
		// All participant change events share one handler
		client.addListeners(
			SocketListener(
				listOf(
					ParticipantUpdate,
					ParticipantOnHold,
					ParticipantSpeaking,
					MeetingParticipantUpdate,
					RealtimeStat,
				)
			) { update ->
				coroutineScope.addWork {
					executeRequest().updateParticipant(update)
				}
			}
		)
	}

	suspend fun modifyParticipant(
		parentContext: ServiceContext,
		roomId: String,
		participantId: String,
		request: ModifyParticipantRequest
	): Result<VoiceRoom> {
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
}
