package com.telmelia.feature.sync

import unnamed.ServiceContext
import android.content.Context
import com.telmelia.domain.api.usecase.invokeWithDefaults
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import be.PublicApiContactsSyncRequest
import be.SyncPublicApiContactsUseCase
import com.telmelia.logging.performance.Performance
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.AppLogger

/**
 * WorkManager supplies context and params through an assisted factory; Dagger supplies the use
 * case.
 */
class SyncPublicApiContactsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val syncPublicApiContactsUseCase: SyncPublicApiContactsUseCase,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result =
        Performance.measureAction("SyncPublicApiContactsWorker_doWork") { logContext ->
            syncPublicApiContacts(logContext)
        }

    private suspend fun syncPublicApiContacts(logContext: ServiceContext): Result {
        AppLogger.i("Syncing public API contacts started") { attachContext(logContext) }
        // This when is an expression, so it compiles only while SuccessResult and Failure cover every
        // result.
        return when (syncPublicApiContactsUseCase.invokeWithDefaults(PublicApiContactsSyncRequest)) {
            is SuccessResult<*> -> {
                AppLogger.i("Syncing public API contacts finished") { attachContext(logContext) }
                Result.success()
            }
            is Failure -> {
                AppLogger.e("Syncing public API contacts failed") { attachContext(logContext) }
                // Ends the run without a retry; work chained after it is not started.
                Result.failure()
            }
        }
    }

}
