package com.telmelia.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.feature.home.HomeViewModel
import com.telmelia.feature.home.toggleRead
import com.telmelia.feature.home.toggleResolved
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.asEntity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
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
import unnamed.ConversationEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * From the Home tab's view model as the graph makes it: the list shows the selected
 * number's stored conversations (not another number's); the read toggle on a read conversation
 * asks the server to mark it unread, and the done toggle snoozes and unsnoozes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeViewModelGraphTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    private val seen get() = server.requests.filter { " /communication.service.example/v2/conversation/" in it }.map { it.split(' ').take(2).joinToString(" ") }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun conversation(id: String, phoneNumberId: String, unreadCount: Int) = ConversationApiEntity(
        id = id, lastActivityId = null, lastActivityAt = "2026-12-01T10:00:00.000Z", deletedAt = null,
        createdAt = "2026-11-01T10:00:00.000Z", updatedAt = "2026-12-01T10:00:00.000Z", snoozedUntil = null,
        mutedUntil = null, unreadActivities = null, unreadCount = unreadCount, userId = "u1",
        phoneNumberId = phoneNumberId, directNumberId = null, sid = null, phoneNumber = "+15550002222", name = id,
        isLocalDraft = false, isLikelySpam = false,
    ).asEntity()

    @Test
    fun listsTheSelectedNumbersConversationsAndTogglesRead() {
        val graph = application.generatedComponent() as AppComponent
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        server.answer("/communication.service.example/v2/conversation/", 500, "")
        runBlocking {
            graph.accountLocalDataSource().apply {
                insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
                for (id in listOf("pn1", "pn2")) insertOrUpdatePhoneNumber(sc, PhoneNumberEntity(
                    id = id, sid = null, number = "+1555000$id", name = id, symbol = null, role = "owner", dnd = null,
                    timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null, availabilityHours = null,
                    createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null, forward = null, ownerId = "u1",
                    groupId = null, dndMessageUrl = null, voicemailUrl = null, awayVoicemailUrl = null, color = null,
                    settings = PhoneNumberAutoRecordSettings(false, false),
                ), listOf(PhoneNumberUserEntity("u1-$id", "u1", id, "ann@example.com", null, "owner", "Ann", "Lee")))
                selectPhoneNumber(sc, "pn1")
            }
            database.conversationDao().insertConversation(conversation("CN1", "pn1", 0))
            database.conversationDao().insertConversation(conversation("CN2", "pn1", 3))
            database.conversationDao().insertConversation(conversation("CN3", "pn2", 1))
        }

        val activityController = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val factory = HiltViewModelFactory(
            ViewModelComponentImpl.KEYS,
            activityController.get().defaultViewModelProviderFactory,
            ViewModelComponentImpl.Builder(graph),
        )
        val viewModel = ViewModelProvider(activityController.get(), factory)[HomeViewModel::class.java]

        val deadline = System.currentTimeMillis() + 60_000
        while (viewModel.state.value.conversations?.size != 2) {
            check(System.currentTimeMillis() < deadline) { "list stayed at ${viewModel.state.value.conversations}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val conversations = viewModel.state.value.conversations!!.map { it as ConversationEntity }
        assertEquals(setOf("CN1", "CN2"), conversations.map { it.id }.toSet())
        assertEquals(false, viewModel.state.value.conversationsLoading)

        runBlocking { viewModel.toggleRead(conversations.single { it.id == "CN1" }) }
        assertEquals(listOf("PUT /communication.service.example/v2/conversation/CN1/markAsUnRead"), seen)

        // Done: the stored conversation is snoozed at once, then the server is asked; a done one is
        // asked to be unsnoozed.
        runBlocking { viewModel.toggleResolved(conversations.single { it.id == "CN2" }) }
        val cn2 = runBlocking { graph.communicationRepository().observeConversation(sc, "CN2", false).first()!! }
        assertEquals(true, cn2.snoozedUntil != null)
        runBlocking { viewModel.toggleResolved(cn2) }
        assertEquals(
            listOf("PUT /communication.service.example/v2/conversation/CN2/snooze", "PUT /communication.service.example/v2/conversation/CN2/unsnooze"),
            seen.drop(1),
        )
        activityController.destroy()
    }
}
