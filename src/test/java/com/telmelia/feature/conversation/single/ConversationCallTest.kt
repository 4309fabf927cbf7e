/*
 * Opens a conversation inserted by SQL in the real main activity and clicks its call button.
 * Robolectric records the started activity's intent instead of launching it, and the test reads
 * that intent. Its extras must carry the conversation's phone number id as the caller and its
 * number as the single recipient. close tears down in a finally block, so the server and database
 * close even if destroying the activity throws.
 */
package com.telmelia.feature.conversation.single

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.feature.call.CallRecipientParcelable
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase

/**
 * Calling from a conversation: in a conversation opened by its link, the call button
 * checks the call (CanPlaceCallUseCase) and opens the call screen from the conversation's inbox
 * number to the conversation's number.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationCallTest {
    // The conversation screen's requests go to a local server (unknown paths: 404).
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * The activity is created only when the test first reads activity.value, after the
     * conversation row exists.
     */
    private val activity = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // If destroy or idling throws, the finally block still closes the server and the database.
        try {
            if (activity.isInitialized()) activity.value.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            server.close()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    @Test
    fun theCallButtonCallsTheConversationsNumberFromItsInbox() {
        // The row's phoneNumberId and phoneNumber are the values the intent extras are checked
        // against at the end.
        database.openHelper.writableDatabase.execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, " +
            "userId, phoneNumberId, phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', " +
            "'2026-12-02T10:00:00Z', '{}', 0, 'US1', 'PN1', '+12125550123', 'Acme', 0, 0)")
        val host = activity.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // singleOrNull gives null both when no conversation fragment is shown and when more than
        // one is, so the wait retries in either case.
        val conversation = { host.childFragmentManager.fragments.filterIsInstance<ConversationFragment>().singleOrNull() }
        // Opened again if the start screen's routing (after the splash) replaced it.
        waitFor({ "not opened" }) {
            if (conversation() == null) {
                // Idling right after navigate runs the fragment transaction before the condition
                // is checked.
                host.navController.navigate(Uri.parse("quo://conversation/CN1"))
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The wait also requires the view model's conversation to be loaded, not just the
            // view, before the button is clicked.
            conversation()?.view != null && conversation()!!.viewModel.state.value.conversation != null
        }

        conversation()!!.requireView().findViewById<View>(R.id.imageView_conversation_call)!!.performClick()
        // The shadow queues the intents of started activities. peekNextStartedActivity looks at
        // the next one without removing it, and nextStartedActivity then takes it.
        val started = shadowOf(activity.value.get())
        waitFor({ "no call" }) { started.peekNextStartedActivity() != null }
        val intent = started.nextStartedActivity
        assertEquals("PN1", intent.getStringExtra("param_from_id"))
        // The single() call fails unless there is exactly one recipient. Its number must equal the
        // conversation's phoneNumber column.
        assertEquals("+12125550123", intent.getParcelableArrayListExtra<CallRecipientParcelable>("param_to_recipients")!!.single().number.value)
    }
}
