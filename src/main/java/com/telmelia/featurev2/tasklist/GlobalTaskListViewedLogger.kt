/*
 * Logs the fixed event name global_task_list_viewed through AppLogger on each run.
 */
package com.telmelia.featurev2.tasklist

import unnamed.AppLogger

internal class GlobalTaskListViewedLogger {
    suspend fun run() {
        AppLogger.logSimpleEvent("global_task_list_viewed")
    }
}
