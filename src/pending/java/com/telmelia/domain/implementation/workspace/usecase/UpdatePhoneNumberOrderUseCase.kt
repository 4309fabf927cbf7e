package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.PhoneNumber5
import unnamed.PhoneNumberOrder
import unnamed.UseCase2
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Saves a new display order of phone numbers as part of the account's user settings.
 */
class UpdatePhoneNumberOrderUseCase(
    val repository: AccountRepositoryImpl
) : UseCase2<ValueBox> {

    override fun getTags(): Set<String> = emptySet()

    override fun getLogLevel(): LogLevel? = LogLevelDefaults2.coroutineUseCase.logLevel

    override suspend fun run(context: UseCaseContext, params: ValueBox): UseCaseResult =
        updatePhoneNumberOrder(context, params)

    override fun getName(): String = "UpdatePhoneNumberOrderUseCase"

    override fun getLogAttributes(params: ValueBox): Map<String, Any?> = emptyMap()

    suspend fun updatePhoneNumberOrder(
        context: UseCaseContext,
        params: ValueBox
    ): UseCaseResult {
        // params.value must hold the numbers already in the wanted order.
        val newOrder = params.value as List<PhoneNumber5>

        // Only the first emitted account is read. A null account or an empty flow gives a failure,
        // and nothing is written.
        val account = repository.observeAccount(context.accountId).firstOrNull() ?: return Failure(
            message = "Unable to retrieve account from database"
        )

        // Priority is the list position. For example, [A, B, C] yields A=0, B=1, C=2.
        val phoneNumberPrioritiesList = newOrder.mapIndexed { index, openPhoneNumber ->
            PhoneNumberOrder(
                phoneNumberId = openPhoneNumber.phoneNumberId,
                priority = index
            )
        }

        val updatedUserSettings = account.settings.copy(
            phoneNumbersOrder = phoneNumberPrioritiesList
        )

        // The repository result is returned as is, with no logging or rewrapping.
        return repository.updateUserSettings(context.accountId, updatedUserSettings)
    }

}
