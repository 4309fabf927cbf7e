/*
 * Runs the logout sequence. It waits up to six seconds for sync jobs to stop, then leaves every
 * ongoing call. It then performs the call and trust steps, clears the caches, runs the callback
 * and cleanup use case, and resets paging. Failures other than cancellation are logged and
 * swallowed, while cancellation propagates.
 */
package com.telmelia.domain.implementation.legacy

import actions.CallEvent
import actions.CleanupRequest
import actions.LeaveCallRequest
import androidx.work.WorkManager
import cache.CacheCleaner
import com.telmelia.domain.api.usecase.execute
import com.telmelia.domain.implementation.call.usecase.CallUseCase
import com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase
import com.telmelia.domain.implementation.trust.usecase.TrustUseCase
import com.telmelia.domain.implementation.trust.usecase.TrustUseCaseRef
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds
import logging.Logger
import ongoing.OngoingCallsQuery
import paging.PageCache

internal suspend fun runLogoutProcess(
    callEvent: CallEvent,
    trustUseCase: TrustUseCase,
    accountProvider: OngoingCallsQuery,
    callUseCase: CallUseCase,
    trustUseCaseRef: TrustUseCaseRef,
    cacheCleaner: CacheCleaner,
    callbackRef: () -> Unit,
    coordinatorRef: CleanupUseCase,
    pageCache: PageCache,
    syncRepository: WorkManager,
    callRepository: LeaveCallUseCase,
) {
    val level = LogLevel.ERROR
    val result: Result<Unit> = try {
        Logger.info("LogoutProcess -> Started")
        // TimeoutCancellationException is caught before its parent CancellationException, so an
        // expired wait becomes a failure result, while an outer cancellation is rethrown.
        val waitResult: Result<Unit> = try {
            // Bounded wait; on timeout the logout goes on
            withTimeout(6.seconds) {
                waitForSyncRemoteJobs(syncRepository)
            }
            Result.success(Unit)
        } catch (exception: TimeoutCancellationException) {
            Logger.logCancellation(exception)
            Result.failure(exception)
        } catch (exception: CancellationException) {
            Logger.logCancellation(exception)
            throw exception
        } catch (exception: Throwable) {
            Logger.log(throwable = exception, level = level)
            Result.failure(exception)
        }
        // Any failure of the wait is logged here, and the logout continues regardless.
        waitResult.exceptionOrNull()?.let { exception ->
            Logger.error("LogoutProcess -> Timeout when waiting for sync remote jobs to finish", exception)
        }
        callEvent.perform(trustUseCase)
        // Only the first emission of the ongoing-calls flow is used. Each call in it is left, and
        // an empty flow skips this step.
        callEvent.observe(accountProvider).firstOrNull()?.forEach { call ->
            Logger.debug("LogoutProcess -> Leaving call", details = { call.toString() })
            execute(callRepository, LeaveCallRequest(call), callEvent.context)
        }
        // These steps run in order after the calls are left; an exception in any step skips all
        // later steps.
        callEvent.perform(callUseCase)
        callEvent.perform(trustUseCaseRef)
        cacheCleaner.clear()
        callbackRef()
        execute(coordinatorRef, CleanupRequest, callEvent.context)
        // Drops the current page and all stored pages, so no paged data remains after logout.
        pageCache.current = null
        pageCache.pages.clear()
        Result.success(Unit)
    } catch (exception: TimeoutCancellationException) {
        Logger.logCancellation(exception)
        Result.failure(exception)
    } catch (exception: CancellationException) {
        Logger.logCancellation(exception)
        throw exception
    } catch (exception: Throwable) {
        Logger.log(throwable = exception, level = level)
        Result.failure(exception)
    }
    result.onSuccess {
        Logger.info("LogoutProcess -> Complete")
    }
    // Cancellations, including timeouts from the outer catch, are rethrown. Other failures are
    // only logged, so the caller sees a normal return.
    result.exceptionOrNull()?.let { exception ->
        if (exception is CancellationException) {
            throw exception
        }
        Logger.error("LogoutProcess -> unexpected exception", exception)
    }
}
