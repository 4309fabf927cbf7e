package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AlertEntity
import unnamed.AlertsSyncKey
import unnamed.AppLogger
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.CommunicationRepository
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.SyncData
import unnamed.SyncLocalDataSource
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class SyncAlertsUseCase(
  val alertSource: SyncLocalDataSource,
  val clock: Clock,
  val repository: AccountRepositoryImpl,
  val notifier: CommunicationRepository
) : CoroutineUseCase<EmptySerializer, Unit> {
  override suspend fun invoke(
    params: EmptySerializer,
    serviceContext: ServiceContext,
    dispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
  ) = runMeasured(this, params, serviceContext, scope)

  override fun tags(): Set<String> = emptySet()

  override suspend fun onInvoke(context: UseCaseContext, params: EmptySerializer): UseCaseResult<Unit> {
    return try {
      // Only the first stored value is read. With none, both the time filter and the cursor are
      // null, so fetching starts from the beginning.
      val initialSync = alertSource.observeSyncData(context.serviceContext, syncId = AlertsSyncKey.INSTANCE).firstOrNull()
      val lastSync: Instant? = initialSync?.lastUpdatedAt
      // A saved cursor is only resumed while no sync has completed yet
      var cursor: String? = initialSync?.lastItemId?.takeIf { lastSync == null }
      var hasMore: Boolean
      // The time is taken before the first request, so items changed while any page is in flight
      // are fetched again next time.
      val currentSync: Instant = clock.now()
      do {
        hasMore = when (
          val result = repository.fetchAlerts(
            context = context.serviceContext,
            limit = 20,
            updatedAfter = lastSync,
            offsetId = cursor
          )
        ) {
          is Failure -> return Failure(throwable = result.throwable, message = result.message)
          is Success -> {
            val data = result.value
            notifier.syncConversationActivities(
              serviceContext = context.serviceContext,
              activities = data.items,
            )
            val page = data.cursor
            // A missing page cursor is treated as the last page.
            hasMore = page?.hasMore == true
            cursor = page?.cursor
            // Saving after every page keeps the old completion time, so an interrupted first sync
            // can resume from this cursor.
            alertSource.addSyncData(context.serviceContext, cursor, lastSync)
            hasMore
          }
        }
      } while (hasMore)

      // Once every page is fetched, record the time the first page was requested
      alertSource.addSyncData(
        context.serviceContext,
        cursor ?: initialSync?.lastItemId,
        currentSync
      )

      SuccessResult(Unit)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Failure(throwable = e, message = e.message ?: "")
    }
  }

  override val logLevel: LogLevel
    get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

  override val name: String
    get() = "SyncAlertsUseCase"

  override fun logAttributes(params: EmptySerializer): Map<String, Any?> = emptyMap()
}

/**
 * Stores the alerts sync marker in the local data source; logs and skips when there is no last item id.
 */
internal suspend fun SyncLocalDataSource.addSyncData(
    serviceContext: ServiceContext,
    lastItemId: String?,
    lastUpdatedAt: Instant?,
) {
    if (lastItemId == null) {
        AppLogger.logDebug(message = "SyncAlertsUseCase: lastItemId is null") {
            "lastUpdatedAt" to lastUpdatedAt
        }
        return
    }

    // This is the data source's own addSyncData, and the marker is always written under the same
    // key (AlertsSyncKey).
    addSyncData(
        serviceContext,
        SyncData(
            syncId = AlertsSyncKey.INSTANCE,
            lastItemId = lastItemId,
            lastUpdatedAt = lastUpdatedAt,
        ),
    )
}

/**
 * Syncs the activities the given alerts point at by collecting their distinct activity ids and
 * calling fetchActivitiesBulk when there is at least one.
 * Alerts without an activity id are skipped.
 */
internal suspend fun CommunicationRepository.syncConversationActivities(
    serviceContext: ServiceContext,
    activities: ArrayList<*>,
) {
    // Each activity is fetched once, for example ids [a, a, null, b] become [a, b].
    val activityIds = activities
        .filterIsInstance<AlertEntity>()
        .mapNotNull { it.data.activityId }
        .distinct()
    if (activityIds.isEmpty()) return
    fetchActivitiesBulk(serviceContext, activityIds)
}
