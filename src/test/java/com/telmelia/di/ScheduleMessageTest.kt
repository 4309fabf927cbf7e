/*
 * Tests for the schedule-message sheet and the use case that suggests send times. Each test gets a
 * fresh in-memory Room database, registered with putTestDatabase, and a local server. open() seeds
 * the rows, selects PN1 and only then builds MainActivity. It navigates to the sheet, takes the
 * dialog's view model and waits for its options. close() undoes all of this in reverse. The last
 * two tests skip the UI and call PredefinedSendAtOptionsUseCase directly with a fixed clock, so no
 * activity is started and close() only closes the server and database.
 */
package com.telmelia.di

import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageDialog
import com.telmelia.R
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageViewModel
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LocalHostServer
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import unnamed.ActionGlobalToScheduleMessage
import unnamed.InMemoryCache
import unnamed.PredefinedItem
import unnamed.PredefinedSendAtOptionsUseCase
import unnamed.RecipientTime
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuggestionRequest
import unnamed.UseCaseContext
import unnamed.putTestDatabase

/**
 * The schedule sheet's view model from the graph, the sheet opened in the launcher's NavHost
 * by the composer's action (action_global_to_scheduleMessage) for a conversation's recipient and draft: it offers the next three suggested times (and a custom one), sent unless they message
 * first. Then its rules: scheduling with no time chosen asks for one and posts nothing; the
 * suggestions are the next three morning/afternoon/evening slots after now, in the recipient's zone
 * (read from the number) when none is chosen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScheduleMessageTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * close() takes the "db" entry out of InMemoryCache and closes it, so each test's database is
     * dropped with it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Holds the bodies the scheduling endpoint received, and stays empty unless the view model
     * posts.
     */
    private val requests = mutableListOf<String>()
    // Started once the number is selected.
    private val activity = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // The activity is lazy, so it is destroyed only when a test started it; reading value
        // unchecked would build one just to destroy it.
        if (activity.isInitialized()) activity.value.destroy()
        // Lets main-looper work queued by the destroy run before the server and database close
        // underneath it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The selected number PN1, a server that schedules, and the view model with its state watched. */
    private fun open(): ScheduleMessageViewModel {
        server.answer("/communication.service.example/v2/scheduledMessage") {
            // Keeps the text after the request string's second space and records it for the
            // no-post assertion.
            requests += it.substringAfter(" ").substringAfter(" ")
            200 to """{"message":{"id":"SM1","conversationId":"CN1","createdAt":"2026-12-15T10:00:00Z","updatedAt":"2026-12-15T10:00:00Z",""" +
                """"sendAt":"2026-12-16T09:00:00Z","sendAttempts":0,"terminalCondition":"IfNoReply","timeZone":null,"userId":"US1",""" +
                """"body":{"activityId":"AC1","from":{"directNumberId":null,"phoneNumberId":"PN1"},"message":{"body":"See you Monday","mediaUrl":[]},""" +
                """"to":[{"phoneNumber":"+15550001111"}]},"cancelReason":null,"cancelledAt":null}}"""
        }
        // The Account and PhoneNumber rows give the selection below an account and a number PN1 to
        // refer to.
        database.openHelper.writableDatabase.execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
        database.openHelper.writableDatabase.execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, 'GR1')")
        val context = ServiceContext(ServiceContext.Operation.Action, "test")
        // runBlocking stores the selection before the activity is first read on the next line.
        runBlocking { graph.accountLocalDataSource().selectPhoneNumber(context, "PN1") }
        val host = activity.value.appHost()
        // The arguments are the conversation CN1, the recipient's number with the first
        // PhoneNumberType, and the draft "See you Monday".
        host.navController.navigate(ActionGlobalToScheduleMessage(null, "CN1",
            PhoneNumberValueParcelable("+15550001111", PhoneNumberType.values().first()), "See you Monday", null))
        // Running the queued main-looper work carries out the navigation, so the
        // ScheduleMessageDialog fragment exists for the lookup below.
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = host.childFragmentManager.fragments.filterIsInstance<ScheduleMessageDialog>().single().viewModel
        // An empty collector on the activity's lifecycleScope keeps uiState subscribed while the
        // tests read its value.
        activity.value.get().lifecycleScope.launch { viewModel.uiState.collect {} }
        // Four options are three suggestions plus the custom entry, as the first test checks.
        waitFor({ "timed out" }) { viewModel.uiState.value.sendAtOptions.size == 4 }
        return viewModel
    }

    @Test
    fun theRecipientIsOfferedThreeSuggestedTimesAndACustomOne() {
        val viewModel = open()

        val options = viewModel.uiState.value.sendAtOptions
        assertEquals(listOf(true, true, true, false), options.map { it is PredefinedItem })
        assertEquals(application.getString(R.string.scheduled_messages_condition_unless_they_message_first_title), viewModel.uiState.value.condition)
    }

    @Test
    fun schedulingWithNoTimeChosenAsksForOneAndPostsNothing() {
        val viewModel = open()

        // Launched on the activity's scope so the click runs on the main looper that waitFor
        // drives.
        activity.value.get().lifecycleScope.launch { viewModel.onScheduleClicked() }

        waitFor({ "timed out" }) { viewModel.uiState.value.error != null }
        assertEquals(application.getString(R.string.scheduled_messages_error_no_time_selected), viewModel.uiState.value.error)
        // No request reached the server, so nothing was scheduled.
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun theSuggestionsAreTheNextThreeSlotsAfterNow() = runBlocking {
        val zone = TimeZone.of("America/New_York")
        val clock = object : Clock { override fun now() = Instant.parse("2026-12-15T15:30:00Z") } // 10:30 in New York
        val result = PredefinedSendAtOptionsUseCase(clock)
            .onInvoke(UseCaseContext(ServiceContext(ServiceContext.Operation.Action, "test")), SuggestionRequest("+15550001111", zone))

        val options = (result as SuccessResult).value.options
        assertEquals(listOf(RecipientTime.TodayAfternoon, RecipientTime.TodayEvening, RecipientTime.TomorrowMorning), options.map { it.recipientTime })
        // At 10:30 in New York (UTC-5), today's morning slot has passed. 18:00Z is 13:00 this
        // afternoon, 00:00Z is 19:00 this evening and 14:00Z is 09:00 tomorrow morning.
        assertEquals(listOf("2026-12-15T18:00:00Z", "2026-12-16T00:00:00Z", "2026-12-16T14:00:00Z"), options.map { it.instant.toString() })
    }

    @Test
    fun withNoZoneChosenTheSuggestionsAreInTheRecipientsZone() = runBlocking {
        val clock = object : Clock { override fun now() = Instant.parse("2026-12-15T15:30:00Z") } // 00:30 in Tokyo
        // A null zone makes the use case take the zone from the +81 number.
        val result = PredefinedSendAtOptionsUseCase(clock)
            .onInvoke(UseCaseContext(ServiceContext(ServiceContext.Operation.Action, "test")), SuggestionRequest("+81312345678", null))

        val success = (result as SuccessResult).value
        assertEquals(TimeZone.of("Asia/Tokyo"), success.timezone)
        // In Tokyo (UTC+9) it is 00:30 on the 16th, so the first slot is 09:00 that same morning,
        // which is 00:00Z.
        assertEquals("2026-12-16T00:00:00Z", success.options.first().instant.toString())
    }
}
