package unnamed

/** Auth action: show the loading dialog while sign-in runs. */
data object ShowErrorDialog : AuthAction
