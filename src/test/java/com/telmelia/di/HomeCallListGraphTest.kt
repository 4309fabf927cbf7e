package com.telmelia.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.feature.home.calls.HomeCallListViewModel
import com.telmelia.storage.room.OpenPhoneDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityCallLabelEntity
import unnamed.ActivityId
import unnamed.ConversationId
import unnamed.ShowConversationActivity
import unnamed.ShowMessage
import unnamed.ActivityEntity
import unnamed.ContactEntity
import unnamed.ContactPhoneNumberEntity
import unnamed.InMemoryCache
import unnamed.Label
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberLabelsParams
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * From the calls tab (view model as the graph makes it): the selected number's stored
 * calls, newest first, named after the stored contact (else the number), other numbers' calls
 * and messages left out; a tap opens the call in its conversation (a message when it is not
 * stored); choosing a call label keeps only the calls with it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCallListGraphTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun activity(id: String, type: String, from: String, to: String, direction: String, createdAt: String) = ActivityEntity(
        id = id, conversationId = "c1", type = type, status = "completed", to = to, from = from, direction = direction,
        createdBy = null, createdAt = createdAt, updatedAt = null, meta = null, body = null, sentAt = null, enrichment = null,
        completedAt = null, transcript = null, initiatedAt = null, answeredAt = createdAt, answeredBy = null, duration = 30,
        summarizationStatus = null, recordingStatus = null, sid = id, media = emptyList(),
    )

    private fun awaitRows(viewModel: HomeCallListViewModel, expected: List<String>) {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val rows = viewModel.state.value.items.map { "${it.id} ${it.displayName}" }
            if (rows == expected) return
            check(System.currentTimeMillis() < deadline) { "list stayed at $rows, expected $expected" }
            Thread.sleep(20)
        }
    }

    @Test
    fun theSelectedNumbersCallsNarrowedByALabel() {
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        val graph = application.generatedComponent() as AppComponent
        runBlocking {
            val accounts = graph.accountLocalDataSource()
            accounts.savePhoneNumber(sc, PhoneNumberEntity(
                id = "pn1", sid = null, number = "+15551111", name = "Sales", symbol = null, role = "owner", dnd = null,
                timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null, availabilityHours = null,
                createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null, forward = null, ownerId = "u1",
                groupId = null, dndMessageUrl = null, voicemailUrl = null, awayVoicemailUrl = null, color = null,
                settings = PhoneNumberAutoRecordSettings(false, false),
            ))
            accounts.selectPhoneNumber(sc, "pn1")
            database.activityDao().upsertAll(listOf(
                activity("AC1", "call", "+15550002", "+15551111", "incoming", "2026-12-01T10:00:00Z"),
                activity("AC2", "call", "+15551111", "+15550003", "outgoing", "2026-12-02T10:00:00Z"),
                activity("AC3", "call", "+15550002", "+15559999", "incoming", "2026-12-03T10:00:00Z"),
                activity("AM1", "message", "+15550002", "+15551111", "incoming", "2026-12-04T10:00:00Z"),
            ))
            database.contactDao().insert(
                listOf(ContactEntity("k1", "u1", "Ann", "Lee", null, null, null, null, "openphone", null, null, null,
                    null, null, "org1", null, emptyList(), null, false, true)),
                listOf(ContactPhoneNumberEntity("k1", "+15550002")),
            )
            database.callLabelDao().insertActivityCallLabel(ActivityCallLabelEntity("LB1", "AC2"))
        }

        val activityController = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = activityController.get()
        val factory = HiltViewModelFactory(
            ViewModelComponentImpl.KEYS,
            activity.defaultViewModelProviderFactory,
            ViewModelComponentImpl.Builder(graph),
        )
        val viewModel = ViewModelProvider(activity, factory)[HomeCallListViewModel::class.java]
        val collecting = activity.lifecycleScope.launch { viewModel.state.collect {} }
        val events = mutableListOf<Any>()
        val receiving = activity.lifecycleScope.launch { viewModel.uiEventFlow.collect { events += it } }

        awaitRows(viewModel, listOf("AC2 +15550003", "AC1 Ann Lee"))
        // A tap opens the call in its conversation; an unknown call gives a message.
        viewModel.onItemClick("AC1")
        viewModel.onItemClick("AX")
        val deadline = System.currentTimeMillis() + 60_000
        while (events.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(
            setOf(ShowConversationActivity(ConversationId("c1"), ActivityId("AC1")), ShowMessage("Error something went wrong")),
            events.toSet(),
        )
        runBlocking {
            graph.setCallLabelFiltersUseCase().invokeWithDefaults(PhoneNumberLabelsParams("pn1", listOf(Label("LB1")), false))
        }
        awaitRows(viewModel, listOf("AC2 +15550003"))
        assertEquals(true, viewModel.state.value.shouldScrollToTop)
        viewModel.onScrollToTop()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.state.value.shouldScrollToTop)

        collecting.cancel()
        receiving.cancel()
        activityController.destroy()
    }
}
