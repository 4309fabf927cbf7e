/*
 * Runs the cleanup that follows a logout as one suspend use case. It waits up to six seconds for
 * sync remote jobs through the WorkManager, then unregisters push and voice tokens, leaves any
 * active calls, and clears local data and the GraphQL cache. Each step runs in a fixed order, and
 * an exception from most steps skips all later ones and becomes a Failure result. The sync wait
 * and voice device deregistration catch their own errors, so they only log and let cleanup go on.
 * Coroutine cancellation is rethrown rather than turned into a result.
 */
package com.telmelia.domain.implementation.legacy

import androidx.work.WorkManager
import com.telmelia.GraphQLCacheCleaner
import com.telmelia.data.implementation.repository.NotificationRepositoryImpl
import com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase
import com.telmelia.domain.implementation.call.usecase.ObserveActiveCallsUseCase
import com.telmelia.domain.implementation.call.usecase.UnregisterVoiceTokenUseCase
import com.telmelia.domain.implementation.trust.usecase.DeletePushTokenUseCase
import com.telmelia.domain.implementation.trust.usecase.UnregisterPushTokenUseCase
import com.telmelia.identity.auth.AuthLogoutAction
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.notification.LocalNotificationType
import com.telmelia.voice.pushtoken.data.VoicePushTokenRepository
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.firstOrNull
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.CallId
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.Logger
import unnamed.LogoutParams
import unnamed.NoParams
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * The WorkManager comes through a lambda, so it is fetched only when onInvoke runs the sync wait.
 */
public class PostLogoutUseCase(
    val unregisterPushTokenUseCase: UnregisterPushTokenUseCase,
    val observeActiveCallsUseCase: ObserveActiveCallsUseCase,
    val unregisterVoiceTokenUseCase: UnregisterVoiceTokenUseCase,
    val voicePushTokenRepository: VoicePushTokenRepository,
    val deletePushTokenUseCase: DeletePushTokenUseCase,
    val clearLocalDataUseCase: ClearLocalDataUseCase,
    val graphQLCacheCleaner: GraphQLCacheCleaner,
    val notificationRepository: NotificationRepositoryImpl,
    val mobileService: () -> WorkManager,
    val leaveCallUseCase: LeaveCallUseCase
) : CoroutineUseCase<LogoutParams, Unit> {

    override val name: String
        get() = "PostLogoutUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: LogoutParams): UseCaseResult<Unit> {
        val operationContext = context.serviceContext
        val reason = params.reason
        // Severity shared by both catch-all handlers below for unexpected throwables.
        val level = LogLevel.ERROR
        val result: Result<Unit> = try {
            Logger.logInfo("PostLogoutUseCase -> Started")

            // Wait for sync remote jobs to finish for a few seconds
            val syncResult: Result<Unit> = try {
                // TimeoutCancellationException is a subclass of CancellationException, so its
                // catch must come first; otherwise a timeout would be rethrown and abort the whole
                // logout.
                withTimeout(6.seconds) {
                    waitForSyncRemoteJobs(mobileService())
                }
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Logger.logCancellation(e)
                Result.failure(e)
            } catch (e: CancellationException) {
                Logger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                Logger.log(throwable = e, level = level)
                Result.failure(e)
            }

            // A timeout or other failure while waiting is only logged; the cleanup steps below
            // still run.
            syncResult.exceptionOrNull()?.let { error ->
                Logger.logError("PostLogoutUseCase -> Timeout when waiting for sync remote jobs to finish", error)
            }

            // The push token can't be unregistered remotely once the refresh token is gone
            if (reason != AuthLogoutAction.Reason.REFRESH_TOKEN_FAILED) {
                unregisterPushTokenUseCase.invokeWithDefaults(EmptySerializer.INSTANCE, operationContext)
            }

            // Only the first emitted set of active calls is used; if the flow ends without
            // emitting, no call is left.
            observeActiveCallsUseCase.invoke().firstOrNull()?.forEach { callId ->
                Logger.logWarning("PostLogoutUseCase -> Leaving call") { callId }
                // Each call id is wrapped in CallId and ValueBox to match the parameter type of
                // the leave-call use case.
                leaveCallUseCase.invokeWithDefaults(ValueBox(CallId(callId)), operationContext)
            }

            unregisterVoiceTokenUseCase.invokeWithDefaults(EmptySerializer.INSTANCE, operationContext)
            // Deregistration errors are logged as warnings so that deleting tokens and clearing
            // data still happen, while cancellation keeps propagating.
            try {
                voicePushTokenRepository.deregisterDevice()
            } catch (e: CancellationException) {
                throw e
            } catch (expected: Exception) {
                Logger.logWarning("PostLogoutUseCase -> failed to deregister voice push token device", expected)
            }
            deletePushTokenUseCase.invokeWithDefaults(NoParams, operationContext)
            clearLocalDataUseCase.invokeWithDefaults(EmptySerializer.INSTANCE, operationContext)
            graphQLCacheCleaner.clearCache()
            // A logged-out notification is sent only when logout was caused by a failed refresh
            // token, the same case in which remote push unregistration is skipped.
            if (reason == AuthLogoutAction.Reason.REFRESH_TOKEN_FAILED) {
                notificationRepository.sendLoggedOut()
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Logger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            Logger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            Logger.log(throwable = e, level = level)
            Result.failure(e)
        }

        // A TimeoutCancellationException held in the result is a CancellationException, so the
        // onFailure branch rethrows it; other failures are only logged.
        result
            .onSuccess { Logger.logInfo("PostLogoutUseCase -> Complete") }
            .onFailure { error ->
                if (error is CancellationException) throw error
                Logger.logError("PostLogoutUseCase -> unexpected exception", error)
            }

        // A failure becomes a Failure carrying the throwable and its message, or an empty string
        // when the throwable has no message.
        return result
            .map { SuccessResult(it) }
            .getOrElse { error -> Failure(error, error.message ?: "", Unit) }
    }
}
