package unnamed

/** What the call summary sheet does once: [DismissAction] or [ShowMessage]. */
interface ToggleCallSummaryAction
