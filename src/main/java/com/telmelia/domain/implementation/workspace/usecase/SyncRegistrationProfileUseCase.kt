package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.RegistrationRepository
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Fetches the account's registration profile and stores it. The fetched profile is not returned to
 * the caller; a failure keeps the repository's throwable, message and log level.
 */
class SyncRegistrationProfileUseCase(
    private val registrationRepository: RegistrationRepository
) : CoroutineUseCase<EmptySerializer, Unit> {
    override val name: String get() = "SyncRegistrationProfileUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: EmptySerializer
    ): UseCaseResult<Unit> {
        return when (val result = registrationRepository.fetchRegistrationProfile(context.serviceContext)) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success<*> -> SuccessResult(Unit)
        }
    }
}
