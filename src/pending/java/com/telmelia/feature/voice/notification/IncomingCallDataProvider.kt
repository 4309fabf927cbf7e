/*
 * Builds the data for an incoming-call notification. It looks up call details from the repository
 * with a two-second limit. If the lookup fails, times out or yields no data, it falls back to the
 * mapper's default notification. Otherwise it starts preloading the caller's image in the
 * background and maps the found data into the full notification.
 */
package com.telmelia.feature.voice.notification

import android.content.Context
import com.bumptech.glide.Glide
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import unnamed.AppLogger
import unnamed.CallInvite3
import unnamed.CallRepository
import unnamed.CallRequestParams
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.SuccessResult2
import unnamed.SupervisorCoroutineScope

class IncomingCallDataProvider(
    private val context: Context,
    private val coroutineScope: SupervisorCoroutineScope,
    private val repository: CallRepository,
    private val mapper: IncomingCallMapper,
) {
    suspend fun getNotificationData(
        accountId: ServiceContext,
        callInvite: CallInvite3,
        notificationId: Int,
    ): Any {
        // Wraps the lookup in a Result so that timeouts and errors become a failure value instead
        // of escaping; only other cancellations are rethrown.
        val callResult = try {
            Result.success(
                withTimeout(timeout = 2.seconds) {
                    // A Failure result becomes null, so a failed lookup also ends in the default
                    // notification.
                    when (val result = repository.invokeWithDefaults(CallRequestParams(callInvite), accountId)) {
                        is Failure -> null
                        is SuccessResult2 -> result.value
                    }
                },
            )
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so this catch
            // must come first, or a timeout would be rethrown instead of falling back.
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = LogLevel.ERROR)
            Result.failure(e)
        }

        // Logs again by cause: timeouts as warnings, anything else as errors.
        callResult.exceptionOrNull()?.let { e ->
            if (e is TimeoutCancellationException) {
                AppLogger.logWarning("IncomingCallNotificationBuilder -> Timed out while looking up participants") {
                    emptyMap()
                }
            } else {
                AppLogger.logError("IncomingCallNotificationBuilder -> Failed to look up participants", e) {
                    emptyMap()
                }
            }
        }
        val callData = callResult.getOrNull()

        // A null here covers a Failure result, a timeout and any other caught error.
        if (callData == null) {
            return mapper.getDefaultNotification(callInvite, notificationId)
        }

        // Warm the image cache with the caller's picture
        coroutineScope.launch {
            // Runs in the injected scope, so the preload does not delay the returned notification.
            val imageUrl = callData.caller.name
            if (imageUrl != null) {
                Glide.with(context).load(imageUrl).preload()
            }
        }

        return mapper.getNotification(callData, callInvite, notificationId)
    }
}
