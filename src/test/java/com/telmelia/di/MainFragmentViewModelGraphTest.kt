package com.telmelia.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.feature.main.MainFragmentViewModel
import com.telmelia.storage.room.OpenPhoneDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountEntity
import unnamed.AlertEntity
import unnamed.ConversationEntity
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers
import unnamed.InboxState
import unnamed.MemberEntity
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.ServiceContext
import unnamed.UserActivityData

/**
 * The bottom tabs' badges, from the view model as the program's graph makes it: the selected
 * number's unread conversations (snoozed ones left out), the unread conversations of the user's
 * own direct number (the team tab), the unread alerts that are not deleted; the team tab shows
 * while another member is stored. Reading a conversation and a member leaving update the tabs.
 */
@RunWith(RobolectricTestRunner::class)
class MainFragmentViewModelGraphTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun member(id: String, directNumberId: String) =
        MemberEntity(id, "org1", null, null, null, id, null, null, null, null, null, "+1555000$id", directNumberId)

    private fun conversation(id: String, phoneNumberId: String?, directNumberId: String?, unread: Int, snoozedUntil: String? = null) =
        ConversationEntity(
            id = id, lastActivityId = "a1", lastActivityAt = "2024-01-01T00:00:00Z", deletedAt = null,
            createdAt = "2024-01-01T00:00:00Z", updatedAt = "2024-01-02T00:00:00Z", snoozedUntil = snoozedUntil,
            mutedUntil = null, unreadActivities = emptyMap(), unreadCount = unread,
            userId = "u1", phoneNumberId = phoneNumberId, directNumberId = directNumberId, sid = null,
            phoneNumber = "+15550001", name = id, isLocalDraft = false, isLikelySpam = false,
        )

    private fun alert(id: String, readAt: String?, deletedAt: String?) = AlertEntity(
        id, "u1", "mention-in-activity",
        UserActivityData(null, null, "act-$id", null, null, "conv1", null, "hello", null, null, null, null, null, null),
        readAt, null, deletedAt, "2024-01-01", "2024-01-01", null,
    )

    /** Runs the main looper (the view model's scope) until the tabs' state matches. */
    private fun awaitState(viewModel: MainFragmentViewModel, matches: (InboxState) -> Boolean): InboxState {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.uiState.value
            if (matches(state)) return state
            check(System.currentTimeMillis() < deadline) { "tabs stayed at $state" }
            Thread.sleep(20)
        }
    }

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
            accounts.selectPhoneNumber(sc, "pn1")
            database.conversationDao().insertConversations(listOf(
                conversation("c1", "pn1", null, unread = 2),
                conversation("c2", "pn1", null, unread = 1),
                conversation("c3", "pn1", null, unread = 0),
                conversation("c4", "pn1", null, unread = 3, snoozedUntil = "2030-01-01T00:00:00Z"),
                conversation("c5", "pn2", null, unread = 1),
                conversation("c6", null, "dn1", unread = 4),
                conversation("c7", null, "dn2", unread = 1),
            ))
            accounts.insertAll(sc, listOf(alert("a1", null, null), alert("a2", null, null),
                alert("a3", "2024-01-02", null), alert("a4", null, "2024-01-02")))
        }

        val activityController = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = activityController.get()
        val factory = HiltViewModelFactory(
            ViewModelComponentImpl.KEYS,
            activity.defaultViewModelProviderFactory,
            ViewModelComponentImpl.Builder(graph),
        )
        val viewModel = ViewModelProvider(activity, factory)[MainFragmentViewModel::class.java]

        val state = awaitState(viewModel) {
            it.unreadPhoneConversationsCount == 2 && it.unreadTeamConversationsCount == 1 &&
                it.unreadAlertsCount == 2 && it.isTeamTabAvailable
        }
        assertEquals(true, state.hasUnreadAlerts)

        runBlocking {
            database.conversationDao().updateConversation(conversation("c2", "pn1", null, unread = 0))
            accounts.deleteMemberById(sc, "u2")
        }
        awaitState(viewModel) { it.unreadPhoneConversationsCount == 1 && !it.isTeamTabAvailable }
        activityController.destroy()
    }
}
