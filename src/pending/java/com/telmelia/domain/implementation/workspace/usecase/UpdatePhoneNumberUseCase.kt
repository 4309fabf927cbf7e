package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.Failure
import unnamed.OperationSuccess
import unnamed.ValueUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox
import unnamed.PhoneNumber
import unnamed.LogLevelDefaults

class UpdatePhoneNumberUseCase(
	private val repository: AccountRepositoryImpl
) : ValueUseCase<ValueBox<PhoneNumber>> {
	override val logLevel: LogLevel
		get() = LogLevelDefaults.DETAILED

	/**
	 * Only success or failure is reported, and the repository's payload is never passed on.
	 * Exceptions from the repository are not caught here and reach the caller.
	 */
	override suspend fun run(context: UseCaseContext, params: ValueBox<PhoneNumber>): UseCaseResult {

		val updatePhoneNumber = repository.updatePhoneNumber(context.serviceContext, params.value)

		return when (updatePhoneNumber) {
			// Keeps the failure details, drops its payload
			is Failure -> Failure(
				updatePhoneNumber.throwable,
				updatePhoneNumber.message,
				Unit,
				updatePhoneNumber.logLevel
			)
			is OperationSuccess -> OperationSuccess(Unit)
		}
	}

	override val name: String
		get() = "UpdatePhoneNumberUseCase"

	override fun getMetadata(params: ValueBox<PhoneNumber>): Map<String, Any?> {
		return emptyMap()
	}
}
