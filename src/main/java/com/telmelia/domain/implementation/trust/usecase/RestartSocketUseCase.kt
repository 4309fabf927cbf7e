/*
 * Asks the notification repository's data source to restart its socket for the caller's service
 * context, then reports success with no payload.
 */
package com.telmelia.domain.implementation.trust.usecase

import com.telmelia.data.implementation.repository.NotificationRepositoryImpl
import unnamed.EmptySerializer
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class RestartSocketUseCase (
    private val repository: NotificationRepositoryImpl
) : CoroutineUseCase<EmptySerializer, Unit> {

    override val name: String
        get() = "RestartSocketUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: EmptySerializer): UseCaseResult<Unit> {
        // There is no failure branch here: success is returned once restartSocket returns, and any
        // exception it throws propagates out of onInvoke.
        repository.dataSource.restartSocket(context.serviceContext)
        return SuccessResult(Unit)
    }
}
