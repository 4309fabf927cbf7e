package unnamed

/*
 * VoiceParticipantRemoteDataSource lines that wait on names not in the build yet; they belong in
 * the class's init and go back into it once these compile. Meanwhile the class subscribes to the
 * room updates with a listener that decodes each message as a room update and queues it.
 *
 * SocketListener (a listener built from keys and a handler of the decoded event), the keys
 * ParticipantFocus, MeetingParticipantUpdate and RealtimeStat, FocusRequest (with a serverId), and
 * the voice API's focus and updateParticipant calls stand nowhere in the tree; ParticipantUpdate,
 * ParticipantOnHold and ParticipantSpeaking stand only as RoomSocketMessageTypeResponse entries.
 */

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
