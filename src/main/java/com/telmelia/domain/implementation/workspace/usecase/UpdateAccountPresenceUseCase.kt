package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.firstOrNull
import unnamed.Failure
import unnamed.Presence4
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.UserId3
import unnamed.UserStatus

/**
 * Sets the signed-in user's status: the cached presence with its symbol and text replaced by the
 * status's emoji and text is put to the server and stored. With no cached account nothing is sent
 * and the use case fails, as it does when the server refuses the status.
 */
class UpdateAccountPresenceUseCase(internal val repository: AccountRepositoryImpl) : UseCase<UserStatus, Unit> {
    override val name: String
        get() = "UpdateAccountPresenceUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: UserStatus): UseCaseResult<Unit> {
        val serviceContext = context.serviceContext
        val account = repository.observeAccount(serviceContext).firstOrNull() ?: return Failure(message = "Account ID is null")
        // A user with no presence stored yet gets one holding only the status.
        val presence = repository.observePresence(serviceContext, account.id).firstOrNull()
            ?: Presence4(UserId3(account.id), null, null, null, null, null, false, null, null, false, null, null, null)
        val result = repository.setPresence(serviceContext, presence.copy(symbol = params.emoji, text = params.text))
        return if (result is Failure) result else SuccessResult(Unit)
    }

    suspend operator fun invoke(params: UserStatus): UseCaseResult<Unit> = invokeWithDefaults(params)
}
