/*
 * Drives the participants sheet end to end under Robolectric. It seeds an in-memory Room database
 * with one conversation of three numbers, a contact for the first and a pending suggestion for the
 * second. It then starts MainActivity, navigates to the conversation and clicks its avatars.
 * Numbers are read and tapped through the sheet's merged Compose semantics, and the navigation
 * controller's destination and arguments are checked. The main looper is idled after each UI step,
 * because Robolectric runs posted main-thread work only when the looper is idled.
 */
package com.telmelia.feature.conversation.single.participants

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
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
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * The conversation's avatars open its participants sheet (ConversationParticipantsDialog,
 * its view model from the graph), which lists the conversation's numbers; a tapped number opens its
 * stored contact, else its pending contact suggestion, and one with neither leaves the sheet open.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationParticipantsTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * JUnit builds a new test instance per test method, so each test gets a fresh empty database,
     * and putTestDatabase receives it before any activity exists.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy so the activity is first built inside open(), after the rows are written; close()
     * checks isInitialized so it never builds an activity just to destroy it.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        // The looper drains 100 ms of work queued during teardown while the database is still
        // open; the database is closed only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * The ComposeView's first child is its root; it is measured and laid out again so the
     * semantics match the latest composition, and only merged nodes carrying Text are kept.
     */
    private fun texts(sheet: ConversationParticipantsDialog) =
        ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true).filter { SemanticsProperties.Text in it.config }

    private fun tap(sheet: ConversationParticipantsDialog, number: String) {
        // Fires the OnClick of the first merged node whose texts include the exact number. A
        // missing number makes first() throw, and a node without a click action makes config[]
        // throw.
        texts(sheet).first { n -> n.config[SemanticsProperties.Text].any { it.text == number } }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Conversation CN1 with Ann (a stored contact), a number with a pending suggestion and an unknown one; its sheet opened from its avatars. */
    private fun open(): Pair<NavHostFragment, ConversationParticipantsDialog> {
        database.openHelper.writableDatabase.apply {
            // Links user US1 to phone number PN1, the number the conversation row points at.
            putUserPhoneNumbers(database, "US1", "PN1")
            // The phoneNumber column holds all participants as one comma-separated string, and the
            // assertion in open() expects the sheet to list them in that same order.
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, phoneNumber, " +
                "isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, 'US1', 'PN1', " +
                "'+15550001111,+15550003333,+15550004444', 0, 0)")
            execSQL("INSERT INTO Contact (id, firstName, lastName) VALUES ('CT1', 'Ann', 'Lee')")
            // A phone-number contact item ties +15550001111 to contact CT1, and the first test
            // expects that tap to open CT1.
            execSQL("INSERT INTO contact_item (id, contactId, name, type, value) VALUES ('CI1', 'CT1', '', 'phone-number', '+15550001111')")
            // Only +15550003333 gets a pending suggestion, so +15550004444 has neither a contact
            // nor a suggestion.
            execSQL("INSERT INTO contact_suggestion (id, status, phoneNumber, firstName, lastName) VALUES ('S1', 'pending', '+15550003333', 'Bo', 'Ray')")
        }
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        // The primary navigation fragment is the conversation screen here, and its avatars view is
        // clicked like a user would.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.imageView_conversation_avatars)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.conversationParticipantsDialog, host.navController.currentDestination?.id)
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ConversationParticipantsDialog>().single()
        // The list fills asynchronously, so the test waits for any text before checking the order.
        waitFor({ "not listed" }) { texts(sheet).isNotEmpty() }
        // single() also requires each listed node to hold exactly one string.
        assertEquals(listOf("+15550001111", "+15550003333", "+15550004444"), texts(sheet).map { it.config[SemanticsProperties.Text].single().text })
        return host to sheet
    }

    @Test
    fun theAvatarsListTheParticipantsAndAStoredContactOpens() {
        val (host, sheet) = open()
        tap(sheet, "+15550001111")
        // Navigation follows the tap asynchronously; the message lambda reports where the
        // controller stopped instead.
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactFragment }
        assertEquals("CT1", host.navController.currentBackStackEntry?.arguments?.getString("contactId"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun anUnknownNumberStaysAndASuggestedOneOpensItsSuggestion() {
        val (host, sheet) = open()
        // An unknown number gives no destination to wait for, so the looper is given 200 ms before
        // the test checks that the dialog is still current.
        tap(sheet, "+15550004444")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(R.id.conversationParticipantsDialog, host.navController.currentDestination?.id)
        // The same sheet takes a second tap, which must reach the suggestion screen with the
        // number as its argument.
        tap(sheet, "+15550003333")
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.confirmContactSuggestionFragment }
        assertEquals("+15550003333", host.navController.currentBackStackEntry?.arguments?.getString("phoneNumber"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
