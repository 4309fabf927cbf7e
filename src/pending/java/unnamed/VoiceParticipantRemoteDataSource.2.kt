package unnamed

import com.telmelia.network.ktor.socket.SocketClient

/**
 * The part of VoiceParticipantRemoteDataSource's socket subscription that stays out: its focus
 * listener, whose key (ParticipantFocus), request (FocusRequest with a serverId) and service call
 * (executeRequest().focus) stand nowhere in the tree. The participant change listener is in the
 * class (the room update's five types, queued for the socket event processor).
 */
object VoiceParticipantRemoteDataSourcePending {
	fun VoiceParticipantRemoteDataSource.addSocketListeners(client: SocketClient, coroutineScope: com.telmelia.common.coroutine.QueueProcessor) {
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
	}
}
