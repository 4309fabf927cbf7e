/*
 * Runs the synchronous NextActivityQuery on the IO dispatcher, off the caller's thread, and
 * returns its mapped activity or null.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NextActivityAction(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val activityId: String?,
) {
    suspend operator fun invoke(scope: RequestContext) =
        withContext(Dispatchers.IO) { NextActivityQuery(dataSource, activityId).execute() }
}
