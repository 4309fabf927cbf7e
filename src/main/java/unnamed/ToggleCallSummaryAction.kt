package unnamed

/** What the call summary sheet does once (written: it stands nowhere): [DismissAction] or [ShowMessage]. */
interface ToggleCallSummaryAction
