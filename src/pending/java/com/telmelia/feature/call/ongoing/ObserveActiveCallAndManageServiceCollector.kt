package com.telmelia.feature.call.ongoing

import Gh.CallState
import android.content.Intent
import com.telmelia.logging.logger.LogLevel
import j9.toParcelable
import k2.d_2
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector
import p7.CallServiceIntentBuilder
import unnamed.AppLogger
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

// this collector deals specifically with whether or not the CallService is running.
// It turns the CallService on or off depending on the state of the active call (basically, whether it's null).
// It does not deal with updating the CallService's notification with call data.

internal class ObserveActiveCallAndManageServiceCollector(
    private val serviceRunning: Ref.BooleanRef,
    private val launcher: CallServiceLauncher,
) : FlowCollector<CallState?> {

    /**
     * serviceRunning persists across emissions and decides whether a null call has a service to
     * stop.
     */
    override suspend fun emit(value: CallState?) {
        AppLogger.i("CallServiceLauncher -> focused call changed") {
            mapOf("call" to value, "serviceRunning" to serviceRunning.element)
        }

        // A null call stops the service only if a start succeeded earlier. The flag is cleared
        // even if the stop fails.
        if (value == null) {
            if (serviceRunning.element) {
                val result = try {
                    AppLogger.i("CallService -> Stopping call service") { emptyMap() }
                    // The "STOP" action is handled in CallService.onStartCommand.
                    val intent = Intent(launcher.context, CallService::class.java).apply {
                        action = "STOP"
                    }
                    Result.success(launcher.context.startService(intent))
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logCancellation(e)
                    Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logCancellation(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.log(throwable = e, level = LogLevel.ERROR)
                    Result.failure(e)
                }
                result.exceptionOrNull()?.let {
                    AppLogger.d("CallService -> Exception thrown when stopping service", it) { emptyMap() }
                }
            }

            serviceRunning.element = false
        } else {
            // The first number of the call, or null. It is passed to the service as the recipient.
            val callerPhoneNumber = value.phoneNumbers().firstOrNull()
            val roomId = value.roomId
            val result = try {
                AppLogger.i("CallService -> Starting call service") { mapOf("roomId" to roomId) }
                // Every non-null emission sends a start, even while running, and the service
                // re-posts for the new room id.
                d_2.b(
                    launcher.context,
                    CallServiceIntentBuilder.build(
                        context = launcher.context,
                        roomId = roomId,
                        callerPhoneNumber = callerPhoneNumber?.toParcelable(),
                    ),
                )
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                AppLogger.logCancellation(e)
                Result.failure(e)
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                AppLogger.log(throwable = e, level = LogLevel.ERROR)
                Result.failure(e)
            }
            result.exceptionOrNull()?.let {
                AppLogger.d("CallService -> Exception thrown when starting service", it) { mapOf("roomId" to roomId) }
            }
            // Set only on success, so a failed start never leads to a later stop request.
            if (result.isSuccess) {
                serviceRunning.element = true
            }
        }
    }
}
