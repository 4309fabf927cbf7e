/*
 * Seeds an in-memory database through the DI graph's account data source and the conversation DAO.
 * It then stores a session for u1, launches MainActivity and polls the bottom navigation until its
 * badges match. The activity controller is built with the instance but set up only inside the
 * test. close() destroys it, stops the server, clears the session and closes the database, in that
 * order. tabs() reduces the view to four strings: the home, team and alert badges and the team
 * tab's visibility. A single list comparison then checks all four, and waitFor's message prints
 * the current state on a timeout.
 */
package com.telmelia.feature.main

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.clearSession
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.mainScreen
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storeSession
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountEntity
import unnamed.AlertEntity
import unnamed.ConversationEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.MemberEntity
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.ServiceContext
import unnamed.UserActivityData
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * The bottom tabs' badges of the launcher's main screen (signed in): the selected
 * number's unread conversations (snoozed ones left out), the unread conversations of the user's
 * own direct number (the team tab), the unread alerts that are not deleted; the team tab shows
 * while another member is stored. Reading a conversation and a member leaving update the tabs.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainTabBadgesTest {
    // The signed-in app's services point at this machine.
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    /**
     * Not created until setup() in the test; close() destroys it after each test.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.destroy()
        // Lets tasks posted by the destroy run before the server and the database under them are
        // closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        clearSession()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Each member made here belongs to org1 and gets a number ending in its own id; the test gives
     * u1 the direct number dn1 and u2 the direct number dn2.
     */
    private fun member(id: String, directNumberId: String) =
        MemberEntity(id, "org1", null, null, null, id, null, null, null, null, null, "+1555000$id", directNumberId)

    /**
     * A conversation belongs either to a phone number or to a direct number, with the other id
     * passed as null; only the unread count and the snooze vary between calls.
     */
    private fun conversation(id: String, phoneNumberId: String?, directNumberId: String?, unread: Int, snoozedUntil: String? = null) =
        ConversationEntity(
            id = id, lastActivityId = "a1", lastActivityAt = "2024-01-01T00:00:00Z", deletedAt = null,
            createdAt = "2024-01-01T00:00:00Z", updatedAt = "2024-01-02T00:00:00Z", snoozedUntil = snoozedUntil,
            mutedUntil = null, unreadActivities = emptyMap(), unreadCount = unread,
            userId = "u1", phoneNumberId = phoneNumberId, directNumberId = directNumberId, sid = null,
            phoneNumber = "+15550001", name = id, isLocalDraft = false, isLikelySpam = false,
        )

    /**
     * Only readAt and deletedAt vary, which is what the alert badge filters on.
     */
    private fun alert(id: String, readAt: String?, deletedAt: String?) = AlertEntity(
        id, "u1", "mention-in-activity",
        UserActivityData(null, null, "act-$id", null, null, "conv1", null, "hello", null, null, null, null, null, null),
        readAt, null, deletedAt, "2024-01-01", "2024-01-01", null,
    )

    /** A tab's badge, as "count" when shown, else "-". */
    private fun BottomNavigationView.badge(tab: Int) = getBadge(tab)?.takeIf { it.isVisible }?.number?.toString() ?: "-"

    /** The home, team and alert badges, and whether the team tab shows. */
    private fun BottomNavigationView.tabs() =
        listOf(badge(R.id.nav_home), badge(R.id.nav_team), badge(R.id.nav_alert_list), menu.findItem(R.id.nav_team).isVisible.toString())

    @Test
    fun tabsShowTheUnreadCountsAndTheTeamTab() {
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        // pn1 is the user's number: the start-up deletes the stored conversations of any other number.
        putUserPhoneNumbers(database, "u1", "pn1")
        val graph = application.generatedComponent() as AppComponent
        val accounts = graph.accountLocalDataSource()
        runBlocking {
            accounts.insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            accounts.insertMembers(sc, listOf(member("u1", "dn1"), member("u2", "dn2")), emptyList())
            accounts.savePhoneNumber(sc, PhoneNumberEntity(
                id = "pn1", sid = null, number = "+15551111", name = "Sales", symbol = null, role = "owner", dnd = null,
                timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null, availabilityHours = null,
                createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null, forward = null, ownerId = "u1",
                groupId = null, dndMessageUrl = null, voicemailUrl = null, awayVoicemailUrl = null, color = null,
                settings = PhoneNumberAutoRecordSettings(false, false),
            ))
            // pn1 becomes the selected number whose conversations feed the home badge.
            accounts.selectPhoneNumber(sc, "pn1")
            // The badges count conversations, not unread messages. Home is 2: c1 and c2 have
            // unread messages, c3 has none, c4 is snoozed and c5 is on pn2. Team is 1: c6 is on
            // u1's direct number dn1, and c7 is on u2's number dn2.
            database.conversationDao().insertConversations(listOf(
                conversation("c1", "pn1", null, unread = 2),
                conversation("c2", "pn1", null, unread = 1),
                conversation("c3", "pn1", null, unread = 0),
                conversation("c4", "pn1", null, unread = 3, snoozedUntil = "2030-01-01T00:00:00Z"),
                conversation("c5", "pn2", null, unread = 1),
                conversation("c6", null, "dn1", unread = 4),
                conversation("c7", null, "dn2", unread = 1),
            ))
            // Alerts is 2: a1 and a2 are unread and not deleted, a3 has been read and a4 is
            // deleted.
            accounts.insertAll(sc, listOf(alert("a1", null, null), alert("a2", null, null),
                alert("a3", "2024-01-02", null), alert("a4", null, "2024-01-02")))
        }

        // The session is stored after seeding and before setup(), so the activity starts signed in
        // as u1, whose account and direct number were seeded above.
        storeSession("u1")
        val tabs = controller.setup().mainScreen().requireView().requireViewById<BottomNavigationView>(R.id.main_tabs)
        // The team tab is visible because member u2 is stored besides u1.
        waitFor({ "tabs: ${tabs.tabs()}" }) { tabs.tabs() == listOf("2", "1", "2", "true") }

        runBlocking {
            // c2 drops to zero unread, leaving c1 as the only counted pn1 conversation, so home
            // goes from 2 to 1.
            database.conversationDao().updateConversation(conversation("c2", "pn1", null, unread = 0))
            // With u2 gone, u1 is the only stored member, so the team tab must hide.
            accounts.deleteMemberById(sc, "u2")
        }
        // Only the home badge and the team tab's visibility are checked after the updates; the
        // team and alert badges are left unasserted.
        waitFor({ "tabs: ${tabs.tabs()}" }) { tabs.tabs()[0] == "1" && tabs.tabs()[3] == "false" }
    }
}
