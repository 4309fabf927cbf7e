/*
 * Marks a list of alerts as deleted for the calling account by passing their ids to the repository
 * with the current time as a formatted timestamp. The repository outcome is then reduced to a Unit
 * result. A failure keeps its throwable, message and log level, and is also logged as an error.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlin.time.Clock
import unnamed.Failure
import unnamed.InstantFormatter
import unnamed.Success
import unnamed.SuccessResult
import unnamed.AppLogger
import unnamed.LogLevelDefaults2
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class MarkAlertsDeletedUseCase(
	private val repository: AccountRepositoryImpl,
	private val clock: Clock,
) : CoroutineUseCase<ValueBox<List<String>>, Unit> {

	override val logLevel: LogLevel
		get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

	override suspend fun onInvoke(
		context: UseCaseContext,
		params: ValueBox<List<String>>,
	): UseCaseResult<Unit> {
		val alertIds = params.value
		// The clock is read once per call, and the account comes from the context's
		// serviceContext.
		val deleteResult = repository.alertDelete(
			accountId = context.serviceContext,
			deletedAt = InstantFormatter.format(clock.now()),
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
			is Success -> SuccessResult(Unit)
		}

		// This log line carries no throwable, but the returned Failure still holds it for the
		// caller.
		if (result is Failure)
			AppLogger.error("MarkAlertsDeletedUseCase -> Failed to mark alerts as deleted")

		return result
	}

	override val name: String
		get() = "MarkAlertsDeletedUseCase"

	/**
	 * Returns no metadata, so the alert ids never appear in it.
	 */
	override fun getMetadata(params: ValueBox<List<String>>): Map<String, Any> {
		return emptyMap()
	}
}
