package com.telmelia.di

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.feature.call.transfer.CallTransferViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AvailabilityHours
import unnamed.CallId
import unnamed.CallInvite2
import unnamed.CallSid
import unnamed.GenericErrorKind
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.MemberKind
import unnamed.PhoneNumber5
import unnamed.PhoneNumberId
import unnamed.PhoneNumberSettings
import unnamed.PhoneNumberValue
import unnamed.RoomParticipantId
import unnamed.SharedInbox
import unnamed.UserId
import unnamed.ValueBox
import unnamed.putTestDatabase

/**
 * The call transfer / add-people sheet's view model (from the graph, for a stored room):
 * a picked shared inbox gets the call transferred (POST room/{id}/transfer); in add-people mode
 * every pick is added (POST room/{id}/participant), and a note over 300 characters blocks submit.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallTransferGraphTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    private val requests get() = server.requests.filter { " /voice.service.example/" in it }
    private lateinit var activity: ActivityController<ComponentActivity>

    @After
    fun close() {
        activity.destroy()
        server.close()
        InMemoryCache.remove("db")
        database.close()
    }

    /** The sheet's view model for room5 (stored), the voice API at the local server. */
    private fun viewModel(addPeople: Boolean): CallTransferViewModel {
        server.answer("/voice.service.example/v3/", 200, "")
        runBlocking {
            graph.createCallRoomForIncomingCallUseCase().invokeWithDefaults(ValueBox(CallInvite2(CallSid("CA5"),
                CallId("room5"), GenericErrorKind("direct"), null, 2, RoomParticipantId("me"), RoomParticipantId("them"),
                PhoneNumberValue("+15550002", PhoneNumberType.Other), PhoneNumberValue("+15550001", PhoneNumberType.Other),
                null, null, UserId("u2"), null, null, null, null, GenericErrorKind(null), null, false)))
        }
        activity = Robolectric.buildActivity(ComponentActivity::class.java,
            Intent().putExtra("roomId", "room5").putExtra("isAddPeopleMode", addPeople)).setup()
        val factory = HiltViewModelFactory(ViewModelComponentImpl.KEYS, activity.get().defaultViewModelProviderFactory,
            ViewModelComponentImpl.Builder(graph))
        // Collected as the sheet collects it.
        return ViewModelProvider(activity.get(), factory)[CallTransferViewModel::class.java].also { it.uiState.launchIn(MainScope()) }
    }

    private fun inbox(id: String, number: String) = SharedInbox(PhoneNumberValue(number, PhoneNumberType.Other), PhoneNumber5(
        id = PhoneNumberId(id), sid = null, number = null, name = null, symbol = null, role = MemberKind.MEMBER,
        isDnd = false, timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null,
        availabilityHours = AvailabilityHours(false, emptyMap<String, Any>(), null), users = emptyList(),
        createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null, forward = null,
        ownerId = null, groupId = null, dndMessageUrl = null, voicemailUrl = null, awayVoicemailUrl = null,
        color = null, settings = PhoneNumberSettings(id),
    ))

    @Test
    fun aPickedInboxGetsTheCallTransferred() {
        val viewModel = viewModel(addPeople = false)
        viewModel.onItemClick("PN1", inbox("PN1", "+14155550123"))
        waitFor({ "not picked" }) { viewModel.uiState.value.isReadyToSubmit }
        viewModel.onConfirm()
        waitFor({ "no request" }) { requests.isNotEmpty() }

        assertTrue(requests.single(), requests.single().startsWith("POST /voice.service.example/v3/room/room5/transfer "))
        assertTrue(requests.single(), requests.single().contains(""""phoneNumber":"+14155550123""""))
    }

    @Test
    fun addPeopleAddsEveryPickAndALongNoteBlocksSubmit() {
        val viewModel = viewModel(addPeople = true)
        viewModel.onItemClick("PN1", inbox("PN1", "+14155550123"))
        viewModel.onItemClick("PN2", inbox("PN2", "+14155550124"))
        viewModel.onQueryChange("x".repeat(301))
        waitFor({ "no note" }) { viewModel.uiState.value.message.length == 301 }
        assertFalse(viewModel.uiState.value.isReadyToSubmit)
        viewModel.onQueryChange("")
        waitFor({ "not ready" }) { viewModel.uiState.value.isReadyToSubmit }
        viewModel.onConfirm()
        waitFor({ "no request" }) { requests.isNotEmpty() }

        assertTrue(requests.single(), requests.single().startsWith("POST /voice.service.example/v3/room/room5/participant "))
        assertTrue(requests.single(), requests.single().contains("+14155550123") && requests.single().contains("+14155550124"))
    }
}
