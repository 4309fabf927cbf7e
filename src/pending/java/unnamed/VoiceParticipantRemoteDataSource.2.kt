package unnamed

import com.telmelia.network.ktor.socket.SocketClient

/**
 * The part of VoiceParticipantRemoteDataSource that waits on SocketClient (not in the build yet):
 * its socket subscription, to be called from the class's construction once SocketClient is in.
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
}
