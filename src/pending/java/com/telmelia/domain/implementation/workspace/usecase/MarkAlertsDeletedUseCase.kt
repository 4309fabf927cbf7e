package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlin.time.Clock
import unnamed.Failure
import unnamed.OperationSuccess
import unnamed.formatForApi
import unnamed.AppLogger
import unnamed.LogLevelDefaults
import unnamed.ValueUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class MarkAlertsDeletedUseCase(
	private val repository: AccountRepositoryImpl,
	private val clock: Clock,
) : ValueUseCase<ValueBox<List<String>>> {

	override val logLevel: LogLevel
		get() = LogLevelDefaults.DETAILED

	override suspend fun run(
		context: UseCaseContext,
		params: ValueBox<List<String>>,
	): UseCaseResult {
		val alertIds = params.value
		// Every id is sent with the same deletion time, read once from the clock. The list is
		// passed as is, so an empty list still reaches the repository.
		val deleteResult = repository.alertDelete(
			accountId = context.serviceContext,
			deletedAt = clock.now().formatForApi(),
			notificationEventIds = alertIds
		)

		// Keeps the failure details, drops the payload on both sides
		val result = when (deleteResult) {
			is Failure -> Failure(
				deleteResult.throwable,
				deleteResult.message,
				Unit,
				deleteResult.logLevel
			)
			is OperationSuccess -> OperationSuccess(Unit)
		}

		// Logged at error level without the cause. The returned Failure still carries the
		// throwable.
		if (result is Failure)
			AppLogger.error("MarkAlertsDeletedUseCase -> Failed to mark alerts as deleted")

		return result
	}

	override val name: String
		get() = "MarkAlertsDeletedUseCase"

	override fun getMetadata(params: ValueBox<List<String>>): Map<String, Any?> {
		return emptyMap()
	}
}
