/*
 * Fetches the device push token in a WorkManager coroutine worker, registers it, then reconciles a
 * separate voice push token registry. A failure to fetch or register the push token ends the run
 * with Result.failure(). The voice steps only log their errors, apart from cancellation, and never
 * change the result. Each stale voice token from the repository is unregistered from the voice
 * token registry using the cached voice token, and is confirmed as unregistered only after that
 * succeeds. Any skipped or failed step leaves the token to the next sync.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.call.usecase.GetCachedVoiceTokenUseCase
import com.telmelia.domain.api.trust.usecase.RegisterPushTokenUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.ServiceContext
import com.telmelia.logging.performance.Performance
import com.telmelia.voice.pushtoken.data.VoicePlatform
import com.telmelia.voice.pushtoken.data.VoicePushTokenRepository
import java.util.concurrent.CancellationException
import unnamed.LogConfig
import unnamed.NoParams
import unnamed.fold
import unnamed.PushTokenService
import unnamed.RegisterPushTokenParams
import unnamed.UnregisterSuccess
import unnamed.VoicePushToken
import unnamed.VoiceTokenRegistry

internal class SyncPushTokenWorker(
    appContext: Context,
    private val workerParameters: WorkerParameters,
    private val getPushTokenUseCase: PushTokenService,
    private val registerPushTokenUseCase: RegisterPushTokenUseCase,
    private val voicePushTokenRepository: VoicePushTokenRepository,
    private val voiceTokenRegistry: VoiceTokenRegistry,
    private val getCachedVoiceTokenUseCase: GetCachedVoiceTokenUseCase
) : CoroutineWorker(appContext, workerParameters) {

    /**
     * Runs the job inside Performance.trackAction under an action-type ServiceContext named for
     * this worker. That context is passed to doWorkInternal, whose logging calls resolve against
     * it.
     */
    override suspend fun doWork(): Result = Performance.trackAction(
        ServiceContext(
            ServiceContext.Operation.Action,
            "SyncPushTokenWorker_doWork",
            null,
            LogConfig(),
        )
    ) { context ->
        doWorkInternal(context)
    }

    private suspend fun doWorkInternal(
        context: ServiceContext
    ): Result = with(context) {
        logDebug("SyncPushToken: Started")

        // The return@with in the failure branch leaves the whole with block, so a missing token
        // ends the run before anything is registered.
        val pushToken = getPushTokenUseCase.invokeWithDefaults(NoParams).fold(
            onSuccess = { it },
            onFailure = {
                logWarning("SyncPushToken: get token failed")
                return@with Result.failure()
            }
        )

        // Exits early in the same way, so a failed registration never reaches the voice registry
        // step.
        registerPushTokenUseCase.invokeWithDefaults(RegisterPushTokenParams(pushToken)).fold(
            onSuccess = {},
            onFailure = {
                logWarning("SyncPushToken: register token failed")
                return@with Result.failure()
            }
        )

        // Best-effort reconciliation of the voice push token registry.
        // Failures here must not affect mobile push registration.
        syncVoicePushTokenRegistry(pushToken.value)

        logDebug("SyncPushToken: finished")
        // Reached whenever both mobile steps succeed, even if voice reconciliation logged errors.
        Result.success()
    }

    private suspend fun ServiceContext.syncVoicePushTokenRegistry(pushToken: String) {
        // Registers the current token for ANDROID and gets back the registrations the server
        // treats as stale. An empty list means there is nothing to clean up.
        val staleTokens = try {
            voicePushTokenRepository.registerAndFetchStaleTokens(
                platform = VoicePlatform.ANDROID,
                token = pushToken
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a stopped worker unwinds instead of being logged as a
            // sync failure.
            throw e
        } catch (e: Exception) {
            // Best-effort: log and return. Mobile push registration has
            // already succeeded.
            logError("SyncPushToken: voice push token registry sync failed", cause = e)
            return
        }

        if (staleTokens.isNotEmpty()) {
            logInfo("SyncPushToken: cleaning up ${staleTokens.size} stale voice push token(s)")
        }

        // Tokens are handled one after another within this run.
        for (stale in staleTokens) {
            try {
                cleanUpStaleVoicePushToken(stale)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Per-token isolation: one failure must not prevent cleanup of the
                // remaining stale tokens in the batch.
                logError("SyncPushToken: failed to clean up stale voice push token", cause = e)
            }
        }
    }

    /**
     * Gets the cached voice token, unregisters the stale device token from the voice token
     * registry, then confirms the registration id with the repository. Each step returns early on
     * failure, so a later step never runs after an earlier one fails.
     */
    private suspend fun ServiceContext.cleanUpStaleVoicePushToken(stale: VoicePushToken) {
        // Unregistering a stale token needs the cached voice token.
        val voiceToken = getCachedVoiceTokenUseCase.invokeWithDefaults(NoParams).fold(
            onSuccess = { it },
            onFailure = { null }
        )
        if (voiceToken == null) {
            // Skip confirming while the local token is absent so the cleanup
            // retries on the next sync.
            logWarning(
                "SyncPushToken: no cached voice token, skipping stale voice push " +
                    "token cleanup; will retry next sync"
            )
            return
        }

        // Pairs the cached voice token with the stale entry's device token string.
        val result = voiceTokenRegistry.unregister(
            voiceToken = voiceToken,
            deviceToken = stale.token
        )

        if (result != UnregisterSuccess) {
            // Do not confirm in the server registry; the token is retried on
            // the next sync.
            logWarning(
                "SyncPushToken: Twilio unregister failed for stale voice push token; will retry next sync"
            )
            return
        }

        try {
            // Runs only after a successful unregister, so the server never records as removed a
            // token that is still registered.
            voicePushTokenRepository.confirmUnregistered(registrationId = stale.id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Leave the token unconfirmed so the next sync can retry.
            logError(
                "SyncPushToken: failed to confirm voice push token unregister",
                cause = e
            )
        }
    }
}
