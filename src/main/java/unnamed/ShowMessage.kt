package unnamed

/**
 * Chat event (and auth action) that carries the text of a message to show.
 * Equality is by message, so two actions with equal text compare equal.
 */
public data class ShowMessage(
    public val message: String,
) : ChatEvent, CallPickerAction, UiEvent, AuthAction, RenameConversationEvent, ToggleAutoRecordCallsAction, ToggleCallSummaryAction
