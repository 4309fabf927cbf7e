/*
 * Resumes by calling the outer data source's setCallWithCacheData with null.
 */
package com.telmelia.storage.android.datasource

internal class CallSetCacheDataContinuation(
    private val outer: CallLocalDataSourceImpl,
) {
    suspend fun invokeSuspend(): Any? = outer.setCallWithCacheData(null)
}
