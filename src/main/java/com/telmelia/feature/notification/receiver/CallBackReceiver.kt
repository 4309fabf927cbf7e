/*
 * Handles a broadcast by first injecting its dependencies once, then running a
 * MissedCallCallbackAction, given this receiver, the context and the intent, inside
 * Performance.trackActionBlocking under the name "CallBackReceiver_onReceive". The injected fields
 * are filled only by inject, so onReceive must call it before anything reads them.
 * recordNotificationEngagement launches on the application scope, so the caller does not wait for
 * the CALL_BACK engagement to be recorded.
 */
package com.telmelia.feature.notification.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.telmelia.data.implementation.repository.NotificationRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.StartCallUseCase
import unnamed.ServiceContext
import com.telmelia.logging.performance.Performance
import com.telmelia.models.NotificationEngagementType

import javax.inject.Inject
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

import kotlinx.coroutines.launch

import unnamed.CallBackEvent
import unnamed.LogConfig
import unnamed.NotificationEngagementRecord
import unnamed.JsonDecoder2
import unnamed.MentionUseCase
import unnamed.ObserveUserPhoneNumbersUseCase
import unnamed.SupervisorCoroutineScope

public class CallBackReceiver : BroadcastReceiver() {

    /**
     * Like every lateinit field here, reading it before inject has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var callUseCase: StartCallUseCase

    @Inject
    lateinit var appScope: SupervisorCoroutineScope

    @Inject
    lateinit var notificationRepository: NotificationRepositoryImpl

    @Inject
    lateinit var recordNotificationEngagementUseCase: MentionUseCase

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var notificationSerializer: JsonDecoder2

    @Inject
    lateinit var observeUserPhoneNumbersUseCase: ObserveUserPhoneNumbersUseCase

    /** Flag to ensure injection happens only once */
    @Volatile
    private var injected = false
    /**
     * Monitor that serialises injection so that concurrent onReceive calls on one instance inject
     * at most once.
     */
    private val lock = Any()

    /**
     * Injects dependencies from the application's dependency injection container. Uses double-checked locking
     * pattern to ensure thread safety and prevent multiple injections.
     *
     * @param context Context the broadcast was received with
     * @param intent Received intent
     */
    fun inject(context: Context, intent: Intent?) {
        if (!injected) {
            // Checked again under the lock because another thread may have finished injecting
            // while this one waited.
            synchronized(lock) {
                if (!injected) {
                    // The cast fails with ClassCastException if the Hilt component for this
                    // context does not implement the generated injector.
                    val entryPoint = BroadcastReceiverComponentManager.generatedComponent(context) as CallBackReceiver_GeneratedInjector
                    entryPoint.injectCallBackReceiver(this)
                    // Set only after injection returns, so a thread that reads true through the
                    // volatile flag also sees the filled fields; if injection throws, the flag
                    // stays false and the next broadcast retries.
                    injected = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        inject(context, intent)

        val config = LogConfig()
        // onReceive does not return until this call returns.
        Performance.trackActionBlocking(
            serviceContext = ServiceContext(
                operation = ServiceContext.Operation.Action,
                name = "CallBackReceiver_onReceive",
                logConfig = config,
            ),
            function = MissedCallCallbackAction(
                receiver = this,
                context = context,
                intent = intent,
            ),
        )
    }

    /**
     * Precondition: the event's notificationId must be non-null, since the !! inside the coroutine
     * throws otherwise.
     */
    internal fun recordNotificationEngagement(callbackEvent: CallBackEvent) {
        appScope.launch {
            recordNotificationEngagementUseCase.invokeWithDefaults(
                params = NotificationEngagementRecord(
                    callbackEvent.notificationId!!,
                    NotificationEngagementType.CALL_BACK,
                ),
            )
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
