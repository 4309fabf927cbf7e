package operations

/** How sending a stored activity again ended. */
sealed interface RetryActivityResult

/** The send did not finish in time. */
data object Cancelled : RetryActivityResult

/** The send failed (the activity is not stored, or the server refused it). */
data object Failed : RetryActivityResult

/** The workspace may not send more in the conversation for now. */
data object WorkspaceLimited : RetryActivityResult

/** The workspace's subscription is suspended. */
data object WorkspaceFrozen : RetryActivityResult

/** The activity was sent. */
data object Other : RetryActivityResult
