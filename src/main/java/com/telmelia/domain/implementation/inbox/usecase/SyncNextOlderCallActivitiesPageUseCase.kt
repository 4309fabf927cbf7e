/*
 * Syncs one older page of call activities for the selected phone number, only when the call-views
 * backend feature flag is on. It reads the flag, the selected number, that number's call filters
 * and the stored sync data, each as the first value its flow emits. The number and filters
 * together form the sync key. The stored cursor picks where the 200-item fetch starts, and after a
 * successful page the new cursor and its timestamp are saved under the same key for the next call.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.common.CallActivityFilter
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.inbox.usecase.SyncNextOlderCallActivitiesPageUseCase.Success
import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.CallFilterKey
import unnamed.CallFilters
import unnamed.CommunicationRepository
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.InstantFormatter
import unnamed.SuccessResult
import unnamed.SyncData
import unnamed.SyncLocalDataSource
import unnamed.SyncParams
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class SyncNextOlderCallActivitiesPageUseCase(
    private val featureStatusProvider: FeatureStatusProvider,
    private val activityRepository: AccountRepositoryImpl,
    private val syncLocalDataSource: SyncLocalDataSource,
    private val dataRepository: CommunicationRepository,
) : CoroutineUseCase<SyncParams, Success> {

    override val name: String get() = "SyncNextOlderCallActivitiesPageUseCase"
    override fun getMetadata(params: SyncParams): Map<String, Any> = emptyMap()

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: SyncParams
    ): UseCaseResult<Success> {
        // firstOrNull reads only the first emitted value; an empty flow gives null, which the
        // check below treats like a disabled flag.
        val isFeatureEnabled = featureStatusProvider.observeBooleanFeature(
            feature = BooleanFeature.CallViewsBackend,
            defaultValue = false
        ).firstOrNull()

        if (isFeatureEnabled != true) {
            AppLogger.logInfo("SyncNextOlderCallActivitiesPageUseCase -> Feature flag disabled") {
                context.serviceContext
            }
            return SuccessResult(Success.Skipped)
        }

        // A missing selected number ends in a Failure rather than Skipped, because there is no key
        // to sync under.
        val selectedPhoneNumber = activityRepository.observeSelectedNumber(context.serviceContext).firstOrNull()
        if (selectedPhoneNumber == null) {
            AppLogger.logWarning("SyncNextOlderCallActivitiesPageUseCase: No selected phone number") {
                context.serviceContext
            }
            return Failure(message = "SyncNextOlderCallActivitiesPageUseCase -> No selected phone number")
        }

        // With no stored filters, the default filters and an empty list are used. Because the
        // filters are part of the sync key, each filter set keeps its own cursor.
        val filters = activityRepository.observeCallFilters(
            context.serviceContext,
            phoneNumberId = selectedPhoneNumber.id,
        ).firstOrNull() ?: CallFilters(CallActivityFilter.defaultFilters, emptyList())

        val syncKey = CallFilterKey(
            phoneNumberId = selectedPhoneNumber.id,
            filters = filters
        )

        // With no sync data yet, the fetch below gets a null fromActivityId and no date check is
        // made.
        val syncData = syncLocalDataSource.observeSyncData(context.serviceContext, syncKey).firstOrNull()

        val lastItemIdForPagination = syncData?.lastItemId

        val lastUpdatedAt = syncData?.lastUpdatedAt
        // Example: if the stored timestamp is 1 March and syncFromDate is 10 March, the saved
        // cursor already reaches past the requested date, so nothing is fetched. A stored 15 March
        // would go on to fetch.
        if (lastUpdatedAt != null && lastUpdatedAt < params.syncFromDate) {
            AppLogger.logInfo("SyncNextOlderCallActivitiesPageUseCase: Skip sync, next older page is already synced.") {
                context.serviceContext
            }

            return SuccessResult(Success.Skipped)
        }

        val itemsResult = dataRepository.fetchCallActivities(
            serviceContext = context.serviceContext,
            phoneNumberId = selectedPhoneNumber.id,
            filters = filters,
            fromActivityId = lastItemIdForPagination,
            count = 200
        )

        return when (itemsResult) {
            is SuccessResult -> {
                AppLogger.logDebug("SyncNextOlderCallActivitiesPageUseCase: Synced ${itemsResult.value.calls.size} items") {
                    context.serviceContext
                }

                // Get cursor from the page to find the sync timestamp
                val cursorCallId = itemsResult.value.pageInfo.startId
                // The cursor is the page's startId, found among the returned calls; if startId is
                // null or not in the page, no sync data is written.
                val cursorCall = cursorCallId?.let { itemsResult.value.calls.find { call -> call.id == it } }

                if (cursorCall != null) {
                    // Saving the cursor's id and its parsed createdAt moves the next fetch's
                    // starting point and the date check above forward.
                    syncLocalDataSource.addSyncData(
                        context.serviceContext,
                        SyncData(
                            syncId = syncKey,
                            lastItemId = cursorCall.id,
                            lastUpdatedAt = InstantFormatter.parse(cursorCall.createdAt)
                        )
                    )
                } else {
                    AppLogger.logInfo("SyncNextOlderCallActivitiesPageUseCase: Items were empty") {
                        context.serviceContext
                    }
                }

                // General is returned even when no cursor was saved.
                SuccessResult(Success.General)
            }

            is Failure -> {
                // The repository's failure is not passed on; a new warning-level Failure is
                // returned instead.
                AppLogger.logWarning("SyncNextOlderCallActivitiesPageUseCase: Failed to sync items")
                Failure(
                    message = "SyncNextOlderCallActivitiesPageUseCase -> Failed to sync items",
                    logLevel = LogLevel.WARNING
                )
            }
        }
    }
}
