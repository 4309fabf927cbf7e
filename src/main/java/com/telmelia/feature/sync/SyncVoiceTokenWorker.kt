/*
 * Obtains or force-refreshes a voice token as a WorkManager job, then re-enqueues itself to run
 * again a minute before the token expires, but never later than a feature-flagged interval. doWork
 * wraps the run in measureAction, and doWorkInternal reads the force flag from the input data and
 * calls the use case. On success it picks the next run time and enqueues a replacement request
 * under the unique name VOICE_TOKEN_REGISTRATION_WORKER_RECURRING. On failure it either fails
 * outright when Play Services is unavailable or defers to retryOrFail.
 */
package com.telmelia.feature.sync

import unnamed.SuccessResult
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.telmelia.domain.api.call.usecase.GetOrRefreshVoiceTokenUseCase.Failure
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.logging.performance.measureAction
import java.time.Duration
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.GetOrRefreshVoiceTokenParams
import com.telmelia.domain.api.call.usecase.GetOrRefreshVoiceTokenUseCase
import unnamed.ServiceContext
import unnamed.InstantFormatter

/**
 * Takes collaborators beyond Context and WorkerParameters, so WorkManager's default reflective
 * factory cannot build it and a factory that supplies them is required.
 */
class SyncVoiceTokenWorker(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val syncRemoteManager: SyncRemoteManager,
    private val getOrRefreshVoiceTokenUseCase: GetOrRefreshVoiceTokenUseCase,
    private val featureStatusProvider: FeatureStatusProvider,
) : CoroutineWorker(
    appContext = context,
    params = workerParameters,
) {

    override suspend fun doWork(): Result {
        // The action name labels the measurement; the ServiceContext passed as it becomes the
        // receiver of doWorkInternal.
        return measureAction("SyncVoiceTokenWorker_doWork") {
            it.doWorkInternal()
        }
    }

    /**
     * The ServiceContext receiver is supplied by measureAction and is attached to every log entry.
     */
    private suspend fun ServiceContext.doWorkInternal(): Result {
        // A request without KEY_FORCE_REFRESH runs as a normal, non-forced refresh.
        val isRegistrationForced = inputData.getBoolean(KEY_FORCE_REFRESH, false)

        AppLogger.logInfo("VoiceTokenRegistration: Started") {
            attachContext(this@doWorkInternal)
            add("workerId", this@SyncVoiceTokenWorker.id)
            add("forceRefresh", isRegistrationForced)
        }

        val result = when (
            val voiceTokenResult = getOrRefreshVoiceTokenUseCase.invokeWithDefaults(
                GetOrRefreshVoiceTokenParams(forceRefresh = isRegistrationForced),
            )
        ) {
            is SuccessResult -> {
                // Falls back to 180 when the flag flow completes without emitting, then raises
                // anything below 60 to 60; a flag of 15 gives 60, a flag of 240 stays 240.
                val registrationIntervalInMinutes = (
                    featureStatusProvider
                        .observeIntFeature(
                            feature = FeatureStatusProvider.IntFeature.VoiceTokenRegistrationIntervalInMinutes,
                            defaultValue = DEFAULT_REGISTRATION_INTER_VALUE_IN_MINUTES,
                        )
                        .firstOrNull()
                        ?: DEFAULT_REGISTRATION_INTER_VALUE_IN_MINUTES
                    ).coerceAtLeast(MIN_REGISTRATION_INTERVAL_IN_MINUTES)

                // An expiry string that cannot be parsed yields null; otherwise the target is
                // moved one minute earlier so the refresh lands before the token lapses.
                val tokenExpiry = InstantFormatter
                    .parseInstant(voiceTokenResult.value.expiry)
                    ?.minus(60.toDuration(DurationUnit.SECONDS))
                // Upper bound for the next run, measured from now.
                val maxScheduleAt = Clock.System.now()
                    .plus(registrationIntervalInMinutes.toDuration(DurationUnit.MINUTES))

                AppLogger.logInfo("VoiceTokenRegistration: Token registered") {
                    attachContext(this@doWorkInternal)
                    add("expiry", voiceTokenResult.value.expiry)
                    add("registrationInterval", registrationIntervalInMinutes)
                    add("maxScheduleAt", maxScheduleAt)
                }

                // The next refresh never goes beyond the registration interval.
                val scheduleAt = when {
                    // Because a minute was already subtracted, this catches raw expiries within
                    // about two minutes of now. With now 12:00 and raw expiry 12:01:30,
                    // tokenExpiry is 12:00:30, which is before 12:01, so the run is pushed out to
                    // maxScheduleAt.
                    tokenExpiry == null || tokenExpiry < Clock.System.now().plus(60.toDuration(DurationUnit.SECONDS)) -> {
                        AppLogger.logError("VoiceTokenRegistration: Token expiry date is less than a minute from now. Schedule refresh in $registrationIntervalInMinutes minutes.") {
                            attachContext(this@doWorkInternal)
                            add("tokenExpiry", tokenExpiry)
                            add("maxScheduleAt", maxScheduleAt)
                        }

                        maxScheduleAt
                    }

                    // With a 180-minute interval and a token expiring in two hours, tokenExpiry
                    // (now + 1h59m) is within now + 3h, so the run is scheduled at tokenExpiry.
                    tokenExpiry <= maxScheduleAt -> {
                        AppLogger.logDebug("VoiceTokenRegistration: Scheduling refresh at token expiry") {
                            attachContext(this@doWorkInternal)
                            add("tokenExpiry", tokenExpiry)
                        }

                        tokenExpiry
                    }

                    else -> {
                        // A token expiring in five hours with a 180-minute interval is capped to
                        // now + 3h.
                        AppLogger.logDebug("VoiceTokenRegistration: Token expiry is beyond registration interval, capping next refresh") {
                            attachContext(this@doWorkInternal)
                            add("tokenExpiry", tokenExpiry)
                            add("maxScheduleAt", maxScheduleAt)
                        }
                        maxScheduleAt
                    }
                }

                // Locks on the shared syncRemoteManager instance, and the delay is taken from a
                // fresh clock reading inside the lock. Each branch leaves scheduleAt at least
                // about a minute ahead, so the whole-second delay is normally positive.
                synchronized(syncRemoteManager) {
                    val delaySeconds = scheduleAt.epochSeconds - Clock.System.now().epochSeconds
                    val delay = Duration.of(delaySeconds, ChronoUnit.SECONDS)

                    AppLogger.logDebug("Scheduling sync voice token worker started") {
                        add("scheduledAt", scheduleAt)
                        add("delaySeconds", delaySeconds)
                    }

                    // The tags let other code find or cancel these jobs. Exponential backoff
                    // starting at five minutes applies only when a run of the new request asks to
                    // be retried.
                    val nextRequest = OneTimeWorkRequest.Builder(SyncVoiceTokenWorker::class.java)
                        .addTag(SYNC_REMOTE_JOBS)
                        .addTag(VOICE_TOKEN_REGISTRATION_WORKER_RECURRING)
                        .setInitialDelay(
                            delay.seconds,
                            TimeUnit.SECONDS,
                        )
                        .setBackoffCriteria(
                            backoffPolicy = BackoffPolicy.EXPONENTIAL,
                            duration = Duration.ofMinutes(5),
                        )
                        .build()

                    // REPLACE drops any pending request with the same unique name, leaving a
                    // single scheduled refresh.
                    syncRemoteManager.workManager.enqueueUniqueWork(
                        VOICE_TOKEN_REGISTRATION_WORKER_RECURRING,
                        ExistingWorkPolicy.REPLACE,
                        nextRequest,
                    )
                }

                Result.success()
            }

            is unnamed.Failure -> {
                // Play Services being unavailable returns failure so WorkManager does not retry;
                // every other failure goes to retryOrFail.
                if (voiceTokenResult.value == Failure.GooglePlayServicesNotAvailable) {
                    AppLogger.logWarning("VoiceTokenRegistration: Play Service not available.") {
                        attachContext(this@doWorkInternal)
                    }
                    Result.failure()
                } else {
                    AppLogger.logWarning("VoiceTokenRegistration: Failure") {
                        attachContext(this@doWorkInternal)
                    }
                    retryOrFail()
                }
            }
        }

        AppLogger.logInfo("VoiceTokenRegistration: Success") {
            attachContext(this@doWorkInternal)
        }

        return result
    }
}

private const val KEY_FORCE_REFRESH = "KEY_FORCE_REFRESH"
private const val SYNC_REMOTE_JOBS = "SYNC_REMOTE_JOBS"
private const val VOICE_TOKEN_REGISTRATION_WORKER_RECURRING = "VOICE_TOKEN_REGISTRATION_WORKER_RECURRING"
/**
 * Interval used when the flag supplies no value.
 */
private const val DEFAULT_REGISTRATION_INTER_VALUE_IN_MINUTES = 180
/**
 * Floor applied to any configured interval.
 */
private const val MIN_REGISTRATION_INTERVAL_IN_MINUTES = 60
