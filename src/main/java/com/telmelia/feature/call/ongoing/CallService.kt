/*
 * Keeps a phone-call foreground service running for one call room and shows that call in an
 * ongoing-call notification. onStartCommand stops the service on a STOP action or a missing room
 * id. Otherwise it posts a placeholder notification at once, then rebuilds it on a main-thread
 * coroutine with the call's own number. Every post goes through startForegroundSafely with the
 * same notificationId, so later posts replace earlier ones. Dependencies are injected in onCreate
 * through a lazily created Hilt component, before any command runs, and onDestroy cancels the
 * coroutine scope.
 */
package com.telmelia.feature.call.ongoing

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.telmelia.R
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.feature.voice.createHangupIntent
import com.telmelia.feature.notification.NotificationManagerWrapper
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.call.PhoneCall
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.ObserveOngoingCallUseCase
import unnamed.PhoneNumberFormatter2
import unnamed.PhoneNumberValue
import unnamed.RoomId
import unnamed.ValueBox
import ue.OngoingCallNotificationBuilder
import wh.Logger
import java.util.concurrent.CancellationException

internal class CallService : Service(), GeneratedComponentManager<Any> {

    /**
     * Volatile so the null check in generatedComponent() outside the lock sees a manager created by another thread.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null

    /**
     * Guards only the creation of componentManager in generatedComponent.
     */
    private val lock: Any = Any()

    /**
     * Set before injecting, so a second onCreate on the same instance does not inject again.
     */
    private var componentsInjected: Boolean = false

    /**
     * Returned to every bind; it carries no interface, so binding only yields a connection.
     */
    private val binder = Binder()

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * One id for every post, so each startForeground call, the stop notification included,
     * replaces the same notification.
     */
    val notificationId: Int = 4242345
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; the scope lives until
     * onDestroy.
     */
    private val serviceScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    @Inject
    lateinit var ongoingCallNotificationBuilder: OngoingCallNotificationBuilder

    @Inject
    lateinit var notificationManager: NotificationManagerWrapper

    @Inject
    lateinit var observeCallUseCase: ObserveOngoingCallUseCase

    /**
     * Injection runs before super.onCreate, so the lateinit fields are set before onStartCommand
     * can use them.
     */
    override fun onCreate() {
        if (!componentsInjected) {
            componentsInjected = true
            (generatedComponent() as CallService_GeneratedInjector).injectCallService(this)
        }

        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder {
        Logger.v("CallService -> onBind") { emptyMap() }
        return binder
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * locked check stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }

        return componentManager!!.generatedComponent()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.i("CallService -> onStartCommand") { emptyMap() }

        // The collector sends this action when the active call becomes null.
        if (intent?.action == "STOP") {
            Logger.i("CallService -> Stopping service") { emptyMap() }
            stopServiceSafely()
            return START_NOT_STICKY
        }

        // With no room id there is nothing to build a notification for, so the service stops at
        // once.
        val roomId = intent?.getStringExtra("call_room_id")?.let { RoomId(it) }
        if (roomId == null) {
            Logger.e("CallService -> Failed to start, roomId is null") { emptyMap() }
            stopServiceSafely()
            return START_NOT_STICKY
        }

        // Post a partial notification to the notification manager and then update it once we know
        // the correct recipient data.
        // So here, we post a generic notification.

        Logger.i("CallService -> Start foreground notification") { mapOf("roomId" to roomId) }
        // Placeholders let the foreground notification go up immediately, since a service started
        // with startForegroundService must call startForeground soon after.
        val displayName = getString(R.string.notification_caller_name_placeholder)
        val destinationDisplayName = getString(R.string.notification_caller_number_placeholder)

        val notification = ongoingCallNotificationBuilder.buildCallNotification(
            roomId, displayName, destinationDisplayName, null, createHangupIntent(this, roomId),
        ).build()
        startForegroundSafely(notification)

        // Next, we wait for the recipient data to emerge and then re-post the notification with the correct data.

        serviceScope.launch {
            // The intent is passed on so the update can read the recipient extra.
            loadUpdatedNotification(intent, roomId)
        }

        // Not sticky: the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.i("CallService -> onDestroy") { mapOf("notificationId" to notificationId) }
        // Cancelling here stops a pending loadUpdatedNotification from posting after the service
        // is gone.
        serviceScope.cancel()
    }

    fun stopServiceSafely() {
        Logger.v("CallService -> Stopping service safely") { emptyMap() }
        // The service becomes foreground with a bare notification before stopSelf. This way a
        // start made through startForegroundService still gets its startForeground call, as on the
        // missing-room-id path.
        val notification = NotificationCompat.Builder(applicationContext, "OpenPhone_OngoingCalls_v1").build()
        startForegroundSafely(notification)
        stopSelf()
    }

    private fun startForegroundSafely(notification: Notification) {
        try {
            // The phone-call service type argument exists only from Android R; older versions use
            // the two-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
            } else {
                startForeground(notificationId, notification)
            }
        } catch (e: TimeoutCancellationException) {
            Logger.logCancellation(e)
        } catch (e: CancellationException) {
            Logger.logCancellation(e)
            throw e
        } catch (t: Throwable) {
            Logger.log(throwable = t, level = LogLevel.ERROR)
        }
    }

    private suspend fun loadUpdatedNotification(intent: Intent?, roomId: RoomId) {
        Logger.v("CallService -> Loading updated ongoing call notification") { mapOf("roomId" to roomId) }

        // Nothing is re-posted unless a notification with notificationId is still active.
        val activeNotifications = notificationManager.activeNotificationIds()
        if (activeNotifications.isEmpty()) return

        val requestedNotification = activeNotifications.firstOrNull { it == notificationId }
        if (requestedNotification == null) return

        Logger.v("CallService -> Posting updated ongoing call notification") { mapOf("roomId" to roomId) }

        // The recipient extra is turned back into a PhoneNumberValue; when it is absent, the
        // missing recipient is logged.
        val recipient = intent?.getParcelableExtra<PhoneNumberValueParcelable>("recipient_param")?.let { PhoneNumberValue(it.value, it.type) }
        val phoneNumber =
            (observeCallUseCase.observeWithContext(ValueBox(roomId), null).firstOrNull() as PhoneCall?)?.myNumber

        val displayName: String
        var avatarImage: Bitmap? = null

        if (recipient == null) {
            Logger.e("Call Service started without recipient") { mapOf("phoneNumber" to phoneNumber) }

            displayName = getString(R.string.notification_caller_name_placeholder)
        } else {
            // The recipient's name and avatar (CallServiceCallerLookup.kt, pending) wait on
            // ObserveMatchingParticipantUseCase and AvatarImageDownloader; until then the name
            // stays a placeholder.
            displayName = getString(R.string.notification_caller_name_placeholder)
        }

        // phoneNumber is the myNumber of the first value the use case emits for this room. An
        // empty flow or a null call gives the number placeholder.
        val destinationDisplayName = if (phoneNumber == null) {
            Logger.e("Call Service started without phone number") { mapOf("recipient" to recipient) }
            getString(R.string.notification_caller_number_placeholder)
        } else {
            PhoneNumberFormatter2().formatForDisplay(phoneNumber)
        }

        val notification = ongoingCallNotificationBuilder.buildCallNotification(
            roomId, displayName, destinationDisplayName, avatarImage, createHangupIntent(this, roomId),
        ).build()
        // Reuses notificationId, so this replaces the placeholder notification instead of adding a
        // second one.
        startForegroundSafely(notification)
    }
}
