/*
 * Asks the remote data source to resolve one activity by its id and returns that result unchanged
 * to the caller.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext
import unnamed.UseCaseResult

internal class ResolveThreadRequest(
    private val repository: CommunicationRepositoryImpl,
    private val context: ServiceContext,
    private val activityId: String
) {
    suspend operator fun invoke(): UseCaseResult<Unit> {
        return repository.remoteDataSource.resolveThread(context, activityId)
    }
}
