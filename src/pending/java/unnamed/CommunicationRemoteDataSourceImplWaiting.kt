package unnamed

/*
 * CommunicationRemoteDataSourceImpl lines that wait on names not in the build yet; they belong in
 * the class's init and go back into it once these compile. Meanwhile the class subscribes to the
 * same events with listeners that decode each message as its SocketEvent and queue it.
 *
 * DispatchFunction7 (src/pending/java/unnamed/DispatchFunction7.kt) waits on PhoneHoursViewModel,
 * SocketEventPayload, StringCallbackB and ConversationAgentHandoffEvent; the SocketEventHandler
 * the lines build with (this, index) is the StringCallbackB its selectors hand the decoded event
 * to, which no file shows (the build's SocketEventHandler is the batch processor's queued work);
 * DispatchingFunction1 decodes no tag 26-29; the keys ConversationDeleteEvent, ContactUpdateEvent
 * and CallUpdateEvent stand nowhere; ListWithMapper is Java and takes no named arguments.
 */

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
