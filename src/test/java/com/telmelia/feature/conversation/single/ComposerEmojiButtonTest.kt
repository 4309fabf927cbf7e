/*
 * Drives the real main activity under Robolectric. The test opens one conversation, inserted by
 * raw SQL, through its link and clicks the composer's emoji button. The activity is lazy, so the
 * row exists before any screen reads the database, and close destroys the activity only if it was
 * created. Each navigation and click is followed by idling the main looper, since work posted
 * there does not run otherwise.
 */
package com.telmelia.feature.conversation.single

import android.net.Uri
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * The composer's emoji button: in a conversation opened by its link, the button opens the
 * emoji keyboard on the message field (the popup waits for the soft keyboard it asks for).
 */
@RunWith(RobolectricTestRunner::class)
class ComposerEmojiButtonTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Nothing is created until the test first reads activity.value, which happens after the row is
     * inserted.
     */
    private val activity = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // isInitialized avoids creating an activity only to destroy it.
        if (activity.isInitialized()) activity.value.destroy()
        // Idling for 100 ms runs the work that destroy posted before the database is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun theEmojiButtonOpensTheEmojiKeyboardOnTheMessage() {
        // Only the columns the conversation screen needs are filled. '{}' is the stored form of an
        // empty unread-activities map.
        database.openHelper.writableDatabase.execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, " +
            "userId, phoneNumberId, phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', " +
            "'2026-12-02T10:00:00Z', '{}', 0, 'US1', 'PN1', '+12125550123', 'Acme', 0, 0)")
        val host = activity.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // singleOrNull gives null both when no conversation fragment is shown and when more than
        // one is, so the wait below retries in either case.
        val conversation = { host.childFragmentManager.fragments.filterIsInstance<ConversationFragment>().singleOrNull() }
        // Opened again if the start screen's routing (after the splash) replaced it.
        waitFor({ "not opened" }) {
            if (conversation() == null) {
                // Idling right after navigate runs the fragment transaction and its view creation
                // before the condition is checked again.
                host.navController.navigate(Uri.parse("quo://conversation/CN1"))
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The wait ends only once the fragment has a view, because the composer lookup below
            // needs it.
            conversation()?.view != null
        }
        // The two !! make a missing composer fail here with a null-pointer error.
        val composer = conversation()!!.requireView().findViewById<SendMessageView>(R.id.sendMessageView_conversation)!!.binding
        val keyboard = shadowOf(application.getSystemService(InputMethodManager::class.java))
        // This baseline matters: if the keyboard were already showing, the last assertion would
        // pass without the button doing anything.
        assertFalse(keyboard.isSoftInputVisible)

        composer.buttonSendMessageEmoji.performClick()
        // Idling runs the popup's posted work, including its request for the soft keyboard.
        shadowOf(Looper.getMainLooper()).idle()
        // Focus alone is not enough: the keyboard must also be visible.
        assertTrue(composer.messageInput.hasFocus() && keyboard.isSoftInputVisible)
    }
}
