/*
 * Saves a new ordering of phone numbers into the user settings. The current account is read once
 * from the repository's observable stream, and the ids of the given items are taken in list order.
 * A settings copy with only phoneNumbersOrder replaced is then written back through
 * updateUserSettings, whose outcome becomes a Unit result.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.PhoneNumberItem
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class UpdatePhoneNumberOrderUseCase(
    val repository: AccountRepositoryImpl
) : CoroutineUseCase<ValueBox<List<PhoneNumberItem>>, Unit> {

    override val name: String = "UpdatePhoneNumberOrderUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<List<PhoneNumberItem>>): UseCaseResult<Unit> =
        updatePhoneNumberOrder(context, params)

    override fun logAttributes(params: ValueBox<List<PhoneNumberItem>>): Map<String, Any?> = emptyMap()

    suspend fun updatePhoneNumberOrder(
        context: UseCaseContext,
        params: ValueBox<List<PhoneNumberItem>>
    ): UseCaseResult<Unit> {
        val newOrder = params.value

        // Only the first emission of the flow is used. An empty flow or a null first value yields
        // a Failure, and nothing is written.
        val account = repository.observeAccountWithSettings(context.serviceContext).firstOrNull() ?: return Failure(
            message = "Unable to retrieve account from database"
        )

        // List order becomes priority order, so items with ids 7 then 3 give [7, 3]. An empty list
        // stores an empty order.
        val phoneNumberPrioritiesList = newOrder.map { openPhoneNumber -> openPhoneNumber.id }

        val updatedUserSettings = account.settings.copy(
            phoneNumbersOrder = phoneNumberPrioritiesList
        )

        // A Failure is rebuilt with a Unit value; the request's own result is not logged again.
        return when (val result = repository.updateUserSettings(context.serviceContext, updatedUserSettings)) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success -> SuccessResult(Unit)
        }
    }

}
