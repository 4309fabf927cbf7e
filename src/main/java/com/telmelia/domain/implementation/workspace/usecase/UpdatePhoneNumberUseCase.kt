/*
 * Updates the account's phone number through the repository and reduces the outcome to a Unit
 * result. A Failure keeps its throwable, message and log level. Any Success becomes
 * SuccessResult(Unit), whatever value it held.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.Failure
import unnamed.Success
import unnamed.SuccessResult
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox
import unnamed.PhoneNumberEntity
import unnamed.LogLevelDefaults2

class UpdatePhoneNumberUseCase(
	private val repository: AccountRepositoryImpl
) : CoroutineUseCase<ValueBox<PhoneNumberEntity>, Unit> {
	override val logLevel: LogLevel
		get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

	override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<PhoneNumberEntity>): UseCaseResult<Unit> {

		// The account is the context's serviceContext, and the entity is passed on from the
		// ValueBox as it is.
		val updatePhoneNumber = repository.updatePhoneNumber(context.serviceContext, params.value)

		return when (updatePhoneNumber) {
			// Keeps the failure details, drops its payload
			is Failure -> Failure(
				updatePhoneNumber.throwable,
				updatePhoneNumber.message,
				Unit,
				updatePhoneNumber.logLevel
			)
			is Success<*> -> SuccessResult(Unit)
		}
	}

	override val name: String
		get() = "UpdatePhoneNumberUseCase"

	/**
	 * Returns no metadata, so the phone number never appears in it.
	 */
	override fun getMetadata(params: ValueBox<PhoneNumberEntity>): Map<String, Any> {
		return emptyMap()
	}
}
