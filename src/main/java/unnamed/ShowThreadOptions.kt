package unnamed

/** ActivityThreadFragment's event to show the thread's options; [isResolved] picks resolve or reopen. */
data class ShowThreadOptions(val isResolved: Boolean)
