/*
 * A Robolectric test that the empty list's clear-filters action replaces the selected number's
 * stored conversation filter. Tokens are saved through the authentication data source, and one
 * account, one selected number pn1, one conversation and a stored filter go into an in-memory
 * database before MainActivity starts. The test waits for the empty state, calls
 * onClearFiltersClick on the view model directly, waits for the conversation's name to return, and
 * then reads the stored filter back through its DAO. The session token key is swapped when the
 * test starts and restored in close after the tokens are cleared.
 */
package com.telmelia.feature.home

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.homeTab
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.asEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountEntity
import unnamed.ConversationApiEntity
import unnamed.ConversationFiltersEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.RequestContext
import unnamed.ServiceContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase

/**
 * From MainActivity, signed in: the selected number's stored filter (unread only) leaves the Home
 * list empty; the empty list's "clear filters" (HomeListLambda binds it) stores the number's default
 * filter, and the list shows the number's conversations again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeClearFiltersTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * One ServiceContext is passed to every account data-source call.
     */
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    /**
     * The same RequestContext is used to save the tokens and to clear them in close.
     */
    private val context = RequestContext("HomeClearFiltersTest")
    /**
     * Swapped at the start of the test and restored in close, around the tokens this test saves.
     */
    private val sessionKey = SessionTokenKey()
    /**
     * Kept so close can destroy the activity; it stays null if the test fails before starting it.
     */
    private var started: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun close() {
        started?.destroy()
        // Lets tasks posted during destroy run for up to 100 ms before the server and database
        // close.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.close()
        // Clears the tokens saved by the test so the next test does not start signed in.
        runBlocking { graph.authenticationLocalDataSource().clear(context) }
        sessionKey.restore()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Flattens every Text entry of every merged node into one list, used both for membership
     * checks and for failure messages.
     */
    private fun texts(home: HomeFragment): List<String> {
        val root = (home.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        // Lays out first so the texts reflect the current state.
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    @Test
    fun clearFiltersOnTheEmptyListStoresTheDefaultFilterAndTheListComesBack() {
        // Swapped before saveTokens so the saved tokens fall under this test's key.
        sessionKey.swap()
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        // This must come before any data-source call, so that both the app and this test work on
        // this database.
        putTestDatabase(database)
        runBlocking {
            // Saved tokens for u1 are the session the activity starts with.
            graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))
            graph.accountLocalDataSource().apply {
                insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
                insertOrUpdatePhoneNumber(sc, PhoneNumberEntity(
                    id = "pn1", sid = null, number = "+15550001", name = "Inbox", symbol = null, role = "owner",
                    dnd = null, timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null,
                    availabilityHours = null, createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null,
                    forward = null, ownerId = "u1", groupId = null, dndMessageUrl = null, voicemailUrl = null,
                    awayVoicemailUrl = null, color = null, settings = PhoneNumberAutoRecordSettings(false, false),
                ), listOf(PhoneNumberUserEntity("u1-pn1", "u1", "pn1", "ann@example.com", null, "owner", "Ann", "Lee")))
                selectPhoneNumber(sc, "pn1")
            }
            // The conversation belongs to u1 and pn1 and is named Globex, so its name is the text
            // that shows whether the list is filtered.
            database.conversationDao().insertConversation(ConversationApiEntity(
                id = "CN1", lastActivityId = null, lastActivityAt = "2026-12-01T10:00:00.000Z", deletedAt = null,
                createdAt = "2026-11-01T10:00:00.000Z", updatedAt = "2026-12-01T10:00:00.000Z", snoozedUntil = null,
                mutedUntil = null, unreadActivities = null, unreadCount = 0, userId = "u1", phoneNumberId = "pn1",
                directNumberId = null, sid = null, phoneNumber = "+15550002222", name = "Globex", isLocalDraft = false,
                isLikelySpam = false,
            ).asEntity())
            // The stored filter differs from the one expected at the end only in its first two
            // flags (false, true against true, false), so the final check shows the row was
            // replaced and not left as it was.
            database.conversationFiltersDao().upsertConversationFilters(ConversationFiltersEntity("pn1", false, true, false), emptyList(), emptyList())
        }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.homeTab()
        // Waits for the view model to report the empty state under the stored filter.
        waitFor({ "the list did not empty: ${texts(home)}" }) { home.viewModel.state.value.emptyState.isVisible }
        // Checks that the conversation is really hidden, not just that an empty state flag is set.
        check("Globex" !in texts(home)) { texts(home).toString() }

        // Calls the view model directly; this is the same handler the empty list's button reaches.
        home.viewModel.onClearFiltersClick()

        // The list coming back proves the new filter took effect in the UI, not only in storage.
        waitFor({ "the list stayed empty: ${texts(home)}" }) { "Globex" in texts(home) }
        // first() takes the current emission; the !! holds because a filter row for pn1 must still
        // exist after clearing.
        val stored = runBlocking { database.conversationFiltersDao().observeConversationFilters("pn1").first() }!!.conversationFilter
        assertEquals(ConversationFiltersEntity("pn1", true, false, false), stored)
    }
}
