/*
 * Runs an incremental group sync for the account. It reads the last stored sync record for the
 * group key and fetches groups changed after that record's time. On success it saves a new record
 * stamped with the time taken just before the fetch. A fetch failure returns early without
 * touching the stored record, so the next run starts again from the same point. Any exception
 * thrown along the way becomes a Failure.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import kotlin.time.Clock
import kotlinx.coroutines.flow.firstOrNull
import unnamed.Failure
import unnamed.Success
import unnamed.SuccessResult
import unnamed.EmptySerializer
import unnamed.GroupSyncIdKey
import unnamed.SyncData
import unnamed.SyncLocalDataSource
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.AppLogger
import unnamed.LogLevelDefaults2

class SyncGroupsUseCase(
	private val syncStateStore: SyncLocalDataSource,
	private val repository: AccountRepositoryImpl,
	private val clock: Clock,
) : CoroutineUseCase<EmptySerializer, Unit> {
	override val logLevel: LogLevel
		get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

	override suspend fun onInvoke(context: UseCaseContext, params: EmptySerializer): UseCaseResult<Unit> {
		try {
			// firstOrNull takes only the first value the flow emits; null means no group sync has
			// been recorded yet.
			val lastSyncData = syncStateStore.observeSyncData(
				context.serviceContext,
				GroupSyncIdKey.GROUP_SYNC
			).firstOrNull()

			// Captured before the fetch, so the next run's modifiedAfter window starts before this
			// fetch began.
			val syncStartedAt = clock.now()
			AppLogger.debug("SyncGroupsUseCase: Start fetching items")

			// With no record, modifiedAfter is null and forceFetch is false; once a sync has
			// succeeded, both are set.
			val groupItemsResult = repository.fetchGroups(
				accountId = context.serviceContext,
				modifiedAfter = lastSyncData?.lastUpdatedAt,
				forceFetch = lastSyncData != null
			)

			when (groupItemsResult) {
				is Failure -> {
					AppLogger.warn("SyncGroupsUseCase: Failed to sync items", groupItemsResult.throwable)
					// Keeps the failure details, drops its payload
					return Failure(
						groupItemsResult.throwable,
						groupItemsResult.message,
						Unit,
						groupItemsResult.logLevel
					)
				}

				is Success -> {
					// The fetched items are only counted for the log here; this method does not
					// store them.
					val items = groupItemsResult.value
					AppLogger.debug("SyncGroupsUseCase: Fetched ${items.size} items")

					// lastItemId is saved empty, and only lastUpdatedAt feeds the next fetch.
					syncStateStore.addSyncData(
						context.serviceContext,
						SyncData(
							syncId = GroupSyncIdKey.GROUP_SYNC,
							lastUpdatedAt = syncStartedAt,
							lastItemId = ""
						)
					)
				}
			}

			return SuccessResult(Unit)

		} catch (e: Exception) {
			AppLogger.warn("SyncGroupsUseCase: Failed")
			// A null message becomes an empty string, and no log level is passed.
			return Failure(throwable = e, message = e.message.orEmpty())
		}
	}

	override val name: String
		get() = "SyncGroupsUseCase"

	override fun getMetadata(params: EmptySerializer): Map<String, Any> {
		return emptyMap()
	}
}
