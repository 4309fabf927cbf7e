package com.telmelia.feature.call.ongoing

import android.content.Intent
import androidx.core.content.ContextCompat
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.call.PhoneCall
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppLogger
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

// this collector deals specifically with whether or not the CallService is running.
// It turns the CallService on or off depending on the state of the active call (basically, whether it's null).
// It does not deal with updating the CallService's notification with call data.

internal class ObserveActiveCallAndManageServiceCollector(
    private val serviceRunning: Ref.BooleanRef,
    private val launcher: CallServiceLauncher,
) : FlowCollector<PhoneCall?> {

    /**
     * serviceRunning persists across emissions and decides whether a null call has a service to
     * stop.
     */
    override suspend fun emit(value: PhoneCall?) {
        AppLogger.i("CallServiceLauncher -> focused call changed") {
            add("call", value)
            add("serviceRunning", serviceRunning.element)
        }

        // A null call stops the service only if a start succeeded earlier. The flag is cleared
        // even if the stop fails.
        if (value == null) {
            if (serviceRunning.element) {
                val result = try {
                    AppLogger.i("CallService -> Stopping call service")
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
                    AppLogger.d("CallService -> Exception thrown when stopping service", it)
                }
            }

            serviceRunning.element = false
        } else {
            // The first number of the call, or null. It is passed to the service as the recipient.
            // The call's numbers are those of its participants other than the user.
            val callerPhoneNumber = value.participants.values.filter { it.id != value.myParticipantId }
                .map { it.phoneNumber }.firstOrNull()
            val roomId = value.id.value
            val result = try {
                AppLogger.i("CallService -> Starting call service") { put("roomId", roomId) }
                // Every non-null emission sends a start, even while running, and the service
                // re-posts for the new room id.
                ContextCompat.startForegroundService(
                    launcher.context,
                    CallServiceIntentBuilder.build(
                        context = launcher.context,
                        roomId = roomId,
                        callerPhoneNumber = callerPhoneNumber?.let { PhoneNumberValueParcelable(it.value, it.type) },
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
                AppLogger.d("CallService -> Exception thrown when starting service", it) { put("roomId", roomId) }
            }
            // Set only on success, so a failed start never leads to a later stop request.
            if (result.isSuccess) {
                serviceRunning.element = true
            }
        }
    }
}
