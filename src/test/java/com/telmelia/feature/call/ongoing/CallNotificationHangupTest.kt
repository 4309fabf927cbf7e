/*
 * Checks the hang-up action of CallNotificationBroadcastReceiver against a call room stored
 * through the incoming-call use case. After the room is created, the test sends a hang-up intent
 * with no room id and checks that no leave reason is stored. It then sends one that names room5
 * and waits for the leave reason "leave". Finally it reads room5's connection status through the
 * voice repository.
 */
package com.telmelia.feature.call.ongoing

import android.content.Intent
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallId
import unnamed.CallInvite2
import unnamed.CallSid
import unnamed.GenericErrorKind
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.PhoneNumberValue
import unnamed.RoomParticipantId
import unnamed.ServiceContext
import unnamed.UserId
import unnamed.ValueBox

/**
 * Leaving a call from the ongoing-call notification: the hang-up action leaves the room
 * it names (stored as disconnected, left by the user); an action without a room id leaves nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CallNotificationHangupTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    @After
    fun close() {
        InMemoryCache.remove("db")
        database.close()
    }

    /**
     * Reads the first emission for room5 from the call local data source; the result is nullable,
     * so the checks use safe calls.
     */
    private fun storedCall() = runBlocking { graph.callLocalDataSource().observeCall(context, "room5").first() }

    @Test
    fun hangUpLeavesTheNamedRoomOnly() {
        runBlocking {
            // Stores the call (sid CA5, room5, participants "me" and "them") with
            // invokeWithDefaults, so that the receiver has a room to leave.
            graph.createCallRoomForIncomingCallUseCase().invokeWithDefaults(ValueBox(CallInvite2(CallSid("CA5"),
                CallId("room5"), GenericErrorKind("direct"), null, 2, RoomParticipantId("me"), RoomParticipantId("them"),
                PhoneNumberValue("+15550002", PhoneNumberType.Other), PhoneNumberValue("+15550001", PhoneNumberType.Other),
                null, null, UserId("u2"), null, null, null, null, GenericErrorKind(null), null, false)))
        }
        val receiver = CallNotificationBroadcastReceiver()

        // With nothing to wait on when no room is named, a fixed 300 ms sleep gives any leave time
        // to land before the check for no leave reason.
        receiver.onReceive(application, Intent("NOTIFICATION_ACTION_HANGUP"))
        Thread.sleep(300)
        assertEquals(null, storedCall()?.callCacheData?.leaveReason)

        // The room id travels in the CALL_ROOM_ID_PARAM extra; the leave is stored asynchronously,
        // hence the wait.
        receiver.onReceive(application, Intent("NOTIFICATION_ACTION_HANGUP").putExtra("CALL_ROOM_ID_PARAM", "room5"))
        waitFor({ "the leave reason of room5 stored" }) { storedCall()?.callCacheData?.leaveReason != null }
        assertEquals("leave", storedCall()?.callCacheData?.leaveReason)
        // The leave also shows through the voice repository, as room5's connection status
        // Disconnected.
        assertEquals(VoipConnectionStatus.Disconnected, runBlocking {
            graph.voiceRepository().observeRoom(context, CallId("room5")).first()?.connectionStatus
        })
    }
}
