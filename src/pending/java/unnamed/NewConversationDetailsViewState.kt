package unnamed

data class NewConversationDetailsViewState(
    val scheduledMessagesInfo: ScheduledMessagesInfo?,
    val participantLimitText: CallId,
) {
    companion object {
        /**
         * Starting state with no scheduled-message info and an empty participant limit text.
         */
        val EMPTY =
            NewConversationDetailsViewState(
                null,
                CallId("", emptyList()),
            )
    }
}
