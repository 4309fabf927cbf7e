package com.telmelia.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.feature.call.menu.CallTapMenuViewModel
import com.telmelia.domain.api.usecase.invokeWithDefaults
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
import unnamed.CallId
import unnamed.CallInvite2
import unnamed.CallSid
import unnamed.GenericErrorKind
import unnamed.Hold
import unnamed.InMemoryCache
import unnamed.Leave
import unnamed.PhoneNumberValue
import unnamed.Remove
import unnamed.RoomParticipantId
import unnamed.UserId
import unnamed.ValueBox
import unnamed.putTestDatabase

/**
 * The call tap menu for a participant: this device's own participant can only leave; another one
 * can be removed ("remove and end call" in a two-party call) or put on hold.
 */
@RunWith(RobolectricTestRunner::class)
class CallTapMenuGraphTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    @After
    fun close() {
        activity.destroy()
        InMemoryCache.remove("db")
        database.close()
    }

    @Test
    fun ownParticipantLeavesOthersAreRemovedOrHeld() {
        runBlocking {
            graph.createCallRoomForIncomingCallUseCase().invokeWithDefaults(ValueBox(CallInvite2(CallSid("CA6"),
                CallId("room6"), GenericErrorKind("direct"), null, 2, RoomParticipantId("me"), RoomParticipantId("them"),
                PhoneNumberValue("+15550002", PhoneNumberType.Other), PhoneNumberValue("+15550001", PhoneNumberType.Other),
                null, null, UserId("u2"), null, null, null, null, GenericErrorKind(null), null, false)))
        }
        val factory = HiltViewModelFactory(ViewModelComponentImpl.KEYS, activity.get().defaultViewModelProviderFactory,
            ViewModelComponentImpl.Builder(graph))
        val viewModel = ViewModelProvider(activity.get(), factory)[CallTapMenuViewModel::class.java]
        fun items(participant: String): List<Any> {
            viewModel.setRoomId(CallId("room6"), participant)
            val deadline = System.currentTimeMillis() + 60_000
            while (viewModel.uiState.value.items.firstOrNull()?.let { (it.callMenuItem == Leave) == (participant == "me") } != true &&
                System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return viewModel.uiState.value.items.map { it.callMenuItem }
        }

        assertEquals(listOf(Remove, Hold), items("them"))
        assertEquals(application.getString(R.string.call_menu_remove_and_end_call), viewModel.uiState.value.items[0].label)
        assertEquals(listOf(Leave), items("me"))
    }
}
