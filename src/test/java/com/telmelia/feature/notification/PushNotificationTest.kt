/*
 * Each test gets a local server and an in-memory database registered with putTestDatabase. init
 * seeds the database with the account US1, its member and the number PN1. Each test also reads the
 * app's NotificationManager, whose shadow lists what was posted. Pushes are built by message() and
 * pushData(), which puts the serialised CallBackEvent under "custom" beside the title and the
 * message. Most tests go through handle(), which runs the presenter's handleMessage on a
 * background dispatcher and idles the main looper once it completes. The first test goes through
 * the FCM service and the quick-reply receiver instead. close() stops the server, then drops and
 * closes the database.
 */
package com.telmelia.feature.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.clearSession
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.contact.ContactBackgroundColor
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.notification.receiver.QuickReplyReceiver
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.mainScreen
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storeSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.CallBackEvent
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.Message
import unnamed.RegistrationProfileApiEntity
import unnamed.SupervisorCoroutineScope
import unnamed.putTestDatabase

/**
 * A push from FCM reaches the FCM service, waits in the push queue and is posted by the
 * presenter as a conversation notification with "mark as read" and "reply"; a quick reply typed
 * into it is sent in the conversation and shown in the notification as the user's message.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushNotificationTest {
    private val server = LocalHostServer()
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * allowMainThreadQueries permits Room queries on the main thread, which is the thread
     * Robolectric runs the test on.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = app.generatedComponent() as AppComponent
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Granted up front so the app's notification permission check passes.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email, firstName, lastName) VALUES ('US1', 'ann@example.com', 'Ann', 'Lee')")
            execSQL("INSERT INTO Member (id, firstName, directNumber) VALUES ('US1', 'Ann', '+15550003333')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail) VALUES ('PN1', '+15550002222', 0)")
        }
    }

    @After
    fun close() {
        server.close()
        // The "db" entry is dropped and the database closed through this class's own reference.
        InMemoryCache.remove("db")
        database.close()
    }

    private fun message(id: String = "n1", conversationId: String = "CN1") = Message(action = "openphone://conversation/CN1", notificationId = id, silent = false,
        activityId = "AC1", conversationId = conversationId, from = "+12025550143", to = "+15550002222", media = emptyList(),
        phoneNumberId = "PN1")

    /**
     * The event goes in as JSON under "custom", encoded with the graph's notification serializer.
     */
    private fun pushData(payload: CallBackEvent) = mapOf(
        "custom" to graph.notificationSerializer().json.encodeToString(CallBackEvent.serializer(), payload),
        "title" to "Ada", "message" to "Are you open?",
    )

    /** The presenter's handling, off the main thread (it posts on main, which the test thread idles). */
    private fun handle(data: Map<String, String>): Result<Unit> {
        // Completion is polled with waitFor instead of awaited at once, so runBlocking below
        // returns immediately with the finished result.
        val result = SupervisorCoroutineScope.async(Dispatchers.Default) { graph.pushNotificationPresenter().handleMessage(data) }
        waitFor({ "the presenter's handling of the push" }) { result.isCompleted }
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { result.await() }
    }

    /**
     * singleOrNull yields null before anything is posted, and also when more than one notification
     * exists.
     */
    private fun posted(): Notification? = shadowOf(manager).allNotifications.singleOrNull()

    /**
     * The !! fails when the notification carries no messaging style.
     */
    private fun messages(notification: Notification) =
        androidx.core.app.NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!.messages

    @Test
    fun aPushIsShownAndAQuickReplyIsSentAndShown() {
        // idle() runs the work queued while the service was created, before a message arrives.
        val service = Robolectric.buildService(OpenPhoneFirebaseMessagingService::class.java).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The push goes through the push queue before it is posted, so the notification is polled
        // for instead of read at once.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m1").setData(pushData(message())).build())
        waitFor({ "the push's notification" }) { posted() != null }

        val notification = posted()!!
        assertEquals("Ada", notification.extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE).toString())
        // Exactly two actions are expected, mark as read then reply, compared through their string
        // resources.
        assertEquals(listOf(R.string.notification_action_mark_as_read, R.string.notification_action_reply).map(app::getString),
            notification.actions.map { it.title.toString() })
        assertEquals(listOf("Are you open?"), messages(notification).map { it.text.toString() })

        // A request naming a 24-hex-digit activityId gets that activity together with the
        // conversation; any other request gets the conversation alone.
        server.answer("/communication.service.example/v2/") { request ->
            val id = Regex("\"activityId\":\"([0-9a-f]{24})\"").find(request)?.groupValues?.get(1)
            200 to (if (id != null) """{"activity":${activity(id)},"conversation":$CONVERSATION}""" else CONVERSATION)
        }

        // actions[1] is the reply action, by the order asserted above.
        val reply = notification.actions[1]
        // savedIntent is the intent inside the reply's PendingIntent. Adding the RemoteInput
        // result under quickReplyKey and calling the receiver directly delivers the typed reply
        // without the system's notification UI.
        val intent = shadowOf(reply.actionIntent).savedIntent
        RemoteInput.addResultsToIntent(reply.remoteInputs, intent, Bundle().apply { putCharSequence("quickReplyKey", "On my way") })
        QuickReplyReceiver().onReceive(app, intent)
        // Polls the reposted notification's last message until it is the reply; the request log
        // goes into the failure message.
        waitFor({ "the reply shown in the notification, requests: ${server.requests}" }) { posted()?.let { messages(it).last().text.toString() } == "On my way" }

        // A POST to the conversation path carrying the reply as its body shows that the reply was
        // sent, not only shown.
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST /communication.service.example/v2/conversation ") && it.contains("\"body\":\"On my way\"") })
        // The reply carries the push's notification id, so it takes the pushed message's place.
        val updated = messages(posted()!!)
        assertEquals(listOf("On my way"), updated.map { it.text.toString() })
        // The reply's sender is the user, named with the "you" string.
        assertEquals(app.getString(R.string.you), updated.last().person!!.name.toString())
    }

    /**
     * With a conversation opened from MainActivity (its link), a push of it is not shown, and one of another
     * conversation is; once it is left, the next push of it is.
     */
    @Test
    fun aPushOfTheConversationOnScreenIsNotShown() {
        // Signs US1 in so MainActivity can open the conversation; clearSession undoes it in
        // finally.
        storeSession("US1")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            controller.mainScreen()
            host.navController.navigate(Uri.parse("quo://conversation/CN1"))
            // Pushes are sent only once the conversation fragment is resumed, not merely primary.
            waitFor({ "the conversation did not open" }) { (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)?.isResumed == true }

            // The handling still succeeds though nothing is posted, so holding back a push of the
            // open conversation is not an error.
            assertTrue(handle(pushData(message())).isSuccess)
            assertEquals(0, shadowOf(manager).allNotifications.size)
            // A push of CN2 is posted while CN1 is open: the count goes from 0 to 1.
            handle(pushData(message("n2", "CN2")))
            assertEquals(1, shadowOf(manager).allNotifications.size)

            // After back leaves CN1, the push n3 for CN1 is posted and takes the count to 2.
            controller.get().onBackPressedDispatcher.onBackPressed()
            waitFor({ "the conversation did not close" }) { host.childFragmentManager.primaryNavigationFragment !is ConversationFragment }
            handle(pushData(message("n3")))
            assertEquals(2, shadowOf(manager).allNotifications.size)

            // The KMP conversation screen of CN1 holds its pushes back too.
            host.navController.navigate(Uri.parse("quo://kmp/conversation/CN1"))
            // The KMP ConversationFragment lives in another package, hence the fully qualified
            // name.
            waitFor({ "the KMP conversation did not open" }) { (host.childFragmentManager.primaryNavigationFragment as? com.telmelia.featurev2.conversation.ConversationFragment)?.isResumed == true }
            handle(pushData(message("n4")))
            // n4 for CN1 is held back by the KMP screen, so the count stays at 2.
            assertEquals(2, shadowOf(manager).allNotifications.size)
        } finally {
            controller.destroy()
            clearSession()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /**
     * With A2P blocking on, a US conversation whose workspace registration is not approved offers
     * no quick reply (only "mark as read").
     */
    @Test
    fun noQuickReplyWhileTheA2PRegistrationIsNotApproved() {
        (graph.featureStatusProvider() as FeatureStatusProviderImpl).apply {
            // The flag a2p-block-messaging is forced on through the provider's overrides for this
            // test.
            setInitialized(false)
            setOverrides(mapOf("a2p-block-messaging" to true))
        }
        runBlocking {
            // The workspace's registration profile is stored with status pending, so it is not
            // approved.
            graph.registrationRepository().localDataSource.refreshRegistrationProfile(null,
                RegistrationProfileApiEntity("RP1", null, "pending", "standard", null))
        }

        handle(pushData(message()))

        // Only mark as read remains; the reply action is not offered.
        assertEquals(listOf(app.getString(R.string.notification_action_mark_as_read)), posted()!!.actions.map { it.title.toString() })
    }

    /**
     * Without pictures, the sender (a contact) and the user get their initials in the avatar colours
     * of their ids: the contact CT1's as the large icon, the user US1's in the conversation.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatarsWithoutPicturesTakeTheColoursOfTheirIds() {
        database.openHelper.writableDatabase.apply {
            // A contact item with the push's from number ties the sender to contact CT1.
            execSQL("INSERT INTO Contact (id, firstName, lastName) VALUES ('CT1', 'Ada', 'Byron')")
            execSQL("INSERT INTO contact_item (id, contactId, name, type, value) VALUES ('CI1', 'CT1', '', 'phone-number', '+12025550143')")
        }
        handle(pushData(message()))

        val notification = posted()!!
        val sender = (notification.getLargeIcon().loadDrawable(app) as BitmapDrawable).bitmap
        // The large icon is sampled on its centre column, a sixth of the way down, and must be
        // GREEN for CT1.
        assertEquals(app.getColor(ContactBackgroundColor.GREEN.colorResId), sender.getPixel(sender.width / 2, sender.height / 6))
        val user = androidx.core.app.NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!.user.icon!!.bitmap!!
        // The user's icon from the messaging style is sampled the same way and must be PURPLE for
        // US1.
        assertEquals(app.getColor(ContactBackgroundColor.PURPLE.colorResId), user.getPixel(user.width / 2, user.height / 6))
    }

    /** A push without its "custom" payload fails and shows nothing. */
    @Test
    fun aPushWithoutItsPayloadFails() {
        // Only title and message are sent; the missing key comes back as a failed Result with this
        // message, not as a thrown exception.
        val result = handle(mapOf("title" to "Ada", "message" to "Hi"))
        assertEquals("Custom key missing", result.exceptionOrNull()?.message)
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    private companion object {
        /**
         * The server's JSON for CN1, returned alone or next to the reply's activity.
         */
        const val CONVERSATION = """{"id":"CN1","lastActivity":null,"lastActivityId":null,"lastActivityAt":"2026-12-02T10:00:00.000Z",
                "deletedAt":null,"createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","snoozedUntil":null,
                "mutedUntil":null,"unreadActivities":null,"unreadCount":0,"phoneNumber":"+12025550143","userId":"US1",
                "phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Ada"}"""

        /**
         * Echoes the id parsed from the request into an outgoing message whose body is the reply
         * text, so the answer matches the reply that was sent.
         */
        fun activity(id: String) =
            """{"id":"$id","conversationId":"CN1","type":"message","status":"delivered","to":"+12025550143","from":"+15550002222",
                "direction":"outgoing","createdBy":"US1","createdAt":"2026-12-03T10:00:00.000Z","updatedAt":"2026-12-03T10:00:00.000Z",
                "meta":null,"body":"On my way","sentAt":"2026-12-03T10:00:00.000Z","enrichment":null,"reactions":[],"comments":null,
                "summarizationStatus":null,"callSummary":null,"callTranscript":null,"callStatus":null}"""
    }
}
