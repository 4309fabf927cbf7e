package unnamed

/** What the auto-record dialog's view model asks of its dialog: [ShowMessage] or [Dismiss]. */
interface ToggleAutoRecordCallsAction
