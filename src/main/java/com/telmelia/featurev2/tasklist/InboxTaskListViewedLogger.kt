/*
 * Logs one simple event named inbox_task_list_viewed through AppLogger; the suspend function type,
 * when invoked with any CoroutineScope, calls the private logging helper and ignores the scope.
 */
package com.telmelia.featurev2.tasklist

import unnamed.AppLogger

private fun logInboxTaskListViewed() {
    AppLogger.logSimpleEvent(name = "inbox_task_list_viewed")
}

/** InboxTaskListPresenter's effect: logs that the inbox's task list was viewed. */
internal class `InboxTaskListPresenter$present$1$1`(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        logInboxTaskListViewed()
    }
}
