package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.AppLogger
import unnamed.Failure
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

private suspend fun CoroutineScope.syncAccount(
	request: UseCaseContext,
	accountRepository: AccountRepositoryImpl,
): UseCaseResult<Unit> {
	AppLogger.info("fetching_account_started")
	// The account must load first. If it fails, nothing else is fetched.
	val accountResult = accountRepository.fetchAccount(request.serviceContext)
	when (accountResult) {
		is Failure -> {
			AppLogger.info("fetching_account_failed")
			// Rewraps the failure with Unit as its value, keeping its message, throwable and log
			// level.
			return Failure(
				value = Unit,
				message = accountResult.message,
				throwable = accountResult.throwable,
				logLevel = accountResult.logLevel,
			)
		}
		is Success -> {
			AppLogger.info("fetching_account_completed")
		}
	}

	// Sync phone numbers, organizations, and members in parallel
	val jobs =
		arrayOf(
			async {
				AppLogger.info("fetching_phone_numbers_started")
				val result = accountRepository.fetchPhoneNumbers(request.serviceContext)
				when (result) {
					is Failure -> {
						AppLogger.info("fetching_phone_numbers_failed")
						result
					}
					is Success -> {
						AppLogger.info("fetching_phone_numbers_completed")
						result
					}
				}
			},
			async {
				AppLogger.info("fetching_organizations_started")
				val result = accountRepository.fetchOrganizations(request.serviceContext)
				when (result) {
					is Failure -> {
						AppLogger.info("fetching_organizations_failed")
						result
					}
					is Success -> {
						AppLogger.info("fetching_organizations_completed")
						result
					}
				}
			},
			async {
				AppLogger.info("fetching_members_started")
				val result = accountRepository.fetchMembers(request.serviceContext)
				when (result) {
					is Failure -> {
						AppLogger.info("fetching_members_failed")
						result
					}
					is Success -> {
						AppLogger.info("fetching_members_completed")
						result
					}
				}
			},
		)

	// Waits for all three. A Failure is a returned value, so one failed fetch does not cancel the
	// others. A thrown exception does cancel them and is rethrown here.
	val results = awaitAll(*jobs)
	// Check for any failures
	results.forEach { result ->
		if (result is Failure) {
			// Any failure, found in array order, returns one generic message. The failed fetch's
			// own message and throwable are dropped.
			return Failure(
				message = "SyncAccountUseCase -> Failed to fetch account data",
			)
		}
	}

	return SuccessResult(Unit)
}
