package unnamed

/** The call-quality rating dialog's timeout dismissal, and the AI suggestions sheet's close: the dialog closes without a result. */
object DismissAction : CallQualityRatingEvent, com.telmelia.feature.conversation.ai.AIMessageSuggestionsEvent, ScheduleDialogAction
