package unnamed

/** A saved workspace with no access token stored: not signed in. */
data object UnloadedWorkspaceState : AuthState
