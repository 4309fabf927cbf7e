package unnamed

/** Opens Google's account chooser ("Continue with Google"); the screen hands the result back to the view model. */
data object ShowGoogleSignIn : AuthAction
