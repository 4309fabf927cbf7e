/*
 * Wraps a mutable Twilio Voice Call and exposes three suspending actions on it: disconnect, mute
 * and sending digits. Each action runs on the main dispatcher inside a PerformanceLogger
 * measurement named after the action and linked to an optional parent log context. Each action
 * reads the call field once into a local, so a reassignment mid-action doesn't affect it. Errors
 * come back as a failed Result, except plain cancellation, which is logged and rethrown so the
 * caller's coroutine still cancels.
 */
package com.telmelia.feature.call.voip

import calls.CallInviteKey
import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.PerformanceLogger
import com.twilio.voice.Call
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import logging.Logger
import tracing.LogConfig
import tracing.LogContext

class TwilioVoipConnection {

    /**
     * Assigned from outside this class; null means there is no call to act on, which each action
     * handles differently.
     */
    var call: Call? = null

    suspend fun disconnect(parentContext: LogContext?): Result<CallInviteKey?> = coroutineScope {
        PerformanceLogger.measure(
            LogContext(ServiceContext.Operation.Action, "TwilioVoipConnection_disconnect", parentContext, LogConfig())
        ) {
            withContext(Dispatchers.Main) {
                val activeCall = call
                if (activeCall == null) {
                    val message = "TwilioVoipConnection -> Failed to disconnect, missing Call object"
                    Logger.error(message)
                    // Unlike mute and sendDigits, a missing call here is a failure, so callers can
                    // tell nothing was hung up.
                    return@withContext Result.failure<CallInviteKey?>(Exception(message))
                }
                val result: Result<Unit> = try {
                    activeCall.disconnect()
                    Result.success(Unit)
                } catch (e: TimeoutCancellationException) {
                    Logger.logCancellation(e)
                    Result.failure(e)
                } catch (e: CancellationException) {
                    Logger.logCancellation(e)
                    throw e
                } catch (e: Throwable) {
                    Logger.log(throwable = e, level = LogLevel.ERROR)
                    Result.failure(e)
                }
                // On success, report the sid of the call that was disconnected
                result.map { activeCall.sid?.let { CallInviteKey(it) } }
            }
        }
    }

    suspend fun mute(parentContext: LogContext?, value: Boolean): Result<Unit> = coroutineScope {
        PerformanceLogger.measure(
            LogContext(ServiceContext.Operation.Action, "TwilioVoipConnection_mute", parentContext, LogConfig())
        ) {
            withContext(Dispatchers.Main) {
                try {
                    val activeCall = call
                    if (activeCall == null) {
                        // A missing call is only reported as non-fatal; the action still returns
                        // success.
                        Logger.reportNonFatal(Exception("Could not mute, missing Call object"))
                    } else {
                        activeCall.mute(value)
                    }
                    Result.success(Unit)
                } catch (e: TimeoutCancellationException) {
                    Logger.logCancellation(e)
                    Result.failure<Unit>(e)
                } catch (e: CancellationException) {
                    Logger.logCancellation(e)
                    throw e
                } catch (e: Throwable) {
                    Logger.log(throwable = e, level = LogLevel.ERROR)
                    Result.failure<Unit>(e)
                }
            }
        }
    }

    suspend fun sendDigits(parentContext: LogContext?, value: String): Result<Unit> = coroutineScope {
        PerformanceLogger.measure(
            LogContext(ServiceContext.Operation.Action, "TwilioVoipConnection_sendDigits", parentContext, LogConfig())
        ) {
            withContext(Dispatchers.Main) {
                try {
                    val activeCall = call
                    if (activeCall != null) {
                        activeCall.sendDigits(value)
                    } else {
                        Logger.reportNonFatal(Exception("Could not send digits, missing Call object"))
                    }
                    // Success is returned whether or not a call existed, matching mute.
                    Result.success(Unit)
                } catch (e: TimeoutCancellationException) {
                    Logger.logCancellation(e)
                    Result.failure<Unit>(e)
                } catch (e: CancellationException) {
                    Logger.logCancellation(e)
                    throw e
                } catch (e: Throwable) {
                    Logger.log(throwable = e, level = LogLevel.ERROR)
                    Result.failure<Unit>(e)
                }
            }
        }
    }
}
