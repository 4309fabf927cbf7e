package unnamed

/** The call-quality rating dialog's timeout dismissal, and the AI suggestions, rename, do-not-disturb, schedule and call summary sheets' close: the dialog closes without a result. */
object DismissAction : CallQualityRatingEvent, CallTransferSheetEvent, com.telmelia.feature.conversation.ai.AIMessageSuggestionsEvent, RenameConversationEvent, DoNotDisturbAction, ScheduleDialogAction, ToggleCallSummaryAction
