package unnamed

/** The call-quality rating dialog's timeout dismissal: the dialog closes without a result. */
object DismissAction : CallQualityRatingEvent
