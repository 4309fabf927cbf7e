/*
 * Reports whether credentials are stored by measuring a credentials flow built from the local data
 * source under a child request context.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.storage.android.datasource.AuthHasCredentialsFlowBlock
import kotlinx.coroutines.flow.first
import repositories.AuthenticationTokenRepositoryImpl
import unnamed.RequestContext

internal suspend fun AuthenticationTokenRepositoryImpl.hasCredentialsMeasured(parentContext: RequestContext): Boolean {
    val storeDataSource = localDataSource

    // first() suspends until the measured flow emits once and then cancels it, so only that single
    // value becomes the result.
    return storeDataSource.let { dataSource ->
        PerformanceMonitor.measureFlow(RequestContext(parentContext, "AuthenticationLocalDataSource_hasCredentials"),
            AuthHasCredentialsFlowBlock(dataSource)
        ).first()
    }
}
