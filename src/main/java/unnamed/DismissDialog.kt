package unnamed

/** Auth action: hide the loading dialog. */
data object DismissDialog : AuthAction, Event2
