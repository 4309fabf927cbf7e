package com.telmelia.featurev2.tasklist

import unnamed.AppLogger

private fun logInboxTaskListViewed() {
    // Renaming this string changes which event gets logged.
    AppLogger.logSimpleEvent(name = "inbox_task_list_viewed")
}
