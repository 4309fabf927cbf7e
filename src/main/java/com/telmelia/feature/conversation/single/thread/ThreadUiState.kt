package com.telmelia.feature.conversation.single.thread

import unnamed.ActivityEntity

/**
 * The state of an activity's comment list (ActivityThreadCommonViewModel), as
 * ThreadUiState(null, null, null, true, false) starts it: the activity (the
 * bundle, with its parent), the page of comments to show (the activity's id once it
 * has arrived), a click handler that waits with the items, whether the list is loading, and
 * whether audio is being sought.
 */
data class ThreadUiState(
    val activity: ActivityEntity?,
    val pagination: String?,
    val clicker: Any?,
    val isLoading: Boolean,
    val isSeeking: Boolean,
)
