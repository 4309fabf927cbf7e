/*
 * Runs the call-back receiver twice in one Robolectric test and checks the shadow notification
 * manager after each run. Each test instance builds an in-memory Room database and registers it
 * with putTestDatabase. Before the receiver runs, an account, a phone number and that number's
 * user are stored. The first intent carries only the notification id, and the posted notification
 * must stay. The second carries an encoded CallBackEvent, and the test polls until the
 * notification list is empty. The @After step clears the cached "db" entry and closes the
 * database.
 */
package com.telmelia.feature.notification.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountEntity
import unnamed.CallBackEvent
import unnamed.InMemoryCache
import unnamed.MissedCallNotification
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * Job: "call back" from a missed-call notification. The action starts a call from the number the
 * call reached to its caller (refused here, for want of the calling capability) and dismisses the
 * notification whatever the call's outcome; an intent without a payload dismisses nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CallBackReceiverTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * allowMainThreadQueries lets the DAO calls below run on the Robolectric test thread. The
     * database is built and registered at field initialisation, so it exists before any test body
     * runs.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    private val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After
    fun close() {
        // Runs after every test, so the next test instance starts with no cached "db" entry and a
        // freshly built database.
        InMemoryCache.remove("db")
        database.close()
    }

    @Test
    fun callBackDismissesTheNotificationAfterTheCallAttempt() = runBlocking {
        val context = ServiceContext(ServiceContext.Operation.Flow, "test")
        // The account id "u1" appears again as the owner in the phone number row and as the user
        // in its user row, so all three records point to one user.
        graph.accountLocalDataSource().insertAccount(context, AccountEntity("u1", null, "Ann", null, null, null, false, null, null))
        // The number "+15550002" is the same value as the missed call's to field below, and "pn1"
        // links the user row to this number.
        database.phoneNumberDao().insertOrUpdatePhoneNumberWithUsers(PhoneNumberEntity("pn1", null, "+15550002", "Sales",
            null, "owner", null, null, false, null, null, null, null, null, null, null, null, "u1", null, null, null, null,
            null, PhoneNumberAutoRecordSettings(false, false)),
            listOf(PhoneNumberUserEntity("u1-pn1", "u1", "pn1", "ann@example.com", null, "owner", "Ann", "Lee")))
        // The channel must exist before a notification can be posted to it. Id 9 is the value that
        // both receiver intents carry under notificationIdKey.
        manager.createNotificationChannel(NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT))
        manager.notify(9, Notification.Builder(application, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build())

        // This intent carries the id but no payload, so nothing may be dismissed. The count is
        // checked at once, with no waiting.
        CallBackReceiver().onReceive(application, Intent(application, CallBackReceiver::class.java).putExtra("notificationIdKey", 9))
        assertEquals(1, shadowOf(manager).allNotifications.size)

        // As PushNotificationPresenter builds the action's intent.
        val missed: CallBackEvent = MissedCallNotification(action = "open", notificationId = "n1", silent = false,
            activityId = "a1", conversationId = "c1", from = "+15550001", to = "+15550002", media = emptyList())
        // The event is encoded with the CallBackEvent serializer, the declared base type, not with
        // MissedCallNotification's own serializer.
        val intent = Intent(application, CallBackReceiver::class.java)
            .putExtra("notificationPayloadKey", graph.notificationSerializer().json.encodeToString(CallBackEvent.serializer(), missed))
            .putExtra("notificationIdKey", 9)
        CallBackReceiver().onReceive(application, intent)
        // The test polls here instead of asserting at once, because the dismissal follows the call
        // attempt and need not be finished when onReceive returns.
        waitFor({ "the missed call's notification removed" }) { shadowOf(manager).allNotifications.isEmpty() }
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
