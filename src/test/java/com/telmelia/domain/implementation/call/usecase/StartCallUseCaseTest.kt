/*
 * Drives the start-call use case from the app's component against an in-memory database, always
 * with one E164 target for phone number pn1. The first test checks the refusals in order: with
 * nothing stored the result is a Failure logged at WARNING, and once the calling capability is
 * stored, a target that is not a valid number fails with the no-valid-numbers message. The second
 * test stores a voice token, an account u1 that owns pn1, a room for an answered invite in room1
 * and a call record keyed by sid CA1. It then starts the new call and reads both rooms back from
 * the voice repository.
 */
package com.telmelia.domain.implementation.call.usecase

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.storage.room.OpenPhoneDatabase
import com.twilio.voice.Call
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountEntity
import unnamed.ActiveCall2
import unnamed.AudioConfig2
import unnamed.CallHolder
import unnamed.CallId
import unnamed.CallInvite2
import unnamed.CallRecord
import unnamed.CallSid
import unnamed.CapabilityEntity
import unnamed.Failure
import unnamed.GenericErrorKind
import unnamed.InMemoryCache
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberValue
import unnamed.RoomParticipantId
import unnamed.ServiceContext
import unnamed.StartCallParams
import unnamed.SuccessResult
import unnamed.UserId
import unnamed.ValueBox
import unnamed.VoiceToken
import unnamed.putTestDatabase

/**
 * A call is refused without the calling capability or a valid number; otherwise the
 * focused call is put on the user's own hold before the new room is stored as connecting (Twilio
 * itself is not reached here: the connect fails for want of the microphone permission).
 */
@RunWith(RobolectricTestRunner::class)
class StartCallUseCaseTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")
    /**
     * Shared by both tests: pn1 is the phone number the second test stores for account u1, and the
     * single target maps to null.
     */
    private val params = StartCallParams("pn1", mapOf(PhoneNumberValue("+15550100", PhoneNumberType.E164) to null))

    @After
    fun close() {
        InMemoryCache.remove("db")
        database.close()
    }

    /**
     * Stores the calling capability set to true; until this runs, the use case gives the WARNING
     * failure checked first.
     */
    private suspend fun allowCalling() =
        graph.billingLocalDataSource().insertCapabilities(null, listOf(CapabilityEntity("calling", null, true, null, null, null)))

    @Test
    fun refusedWithoutCallingOrAValidNumber() = runBlocking {
        val useCase = graph.startCallUseCase()
        // Nothing has been stored yet, and only the log level of this failure is checked, not its
        // message.
        assertEquals(LogLevel.WARNING, (useCase.invokeWithDefaults(params) as Failure).logLevel)

        allowCalling()
        // With calling allowed, a two-digit number of type Other is the only target, so no valid
        // number is left to call.
        val invalid = useCase.invokeWithDefaults(StartCallParams("pn1", mapOf(PhoneNumberValue("12", PhoneNumberType.Other) to null)))
        assertEquals("StartCallUseCase -> Failed to start call, no valid numbers to call", (invalid as Failure).message)
    }

    @Test
    fun focusedCallIsHeldBeforeTheNewRoomIsStored() = runBlocking {
        allowCalling()
        // The token's expiry lies three hours past the current time.
        graph.twilioLocalDataSource().putVoiceToken(context, VoiceToken("jwt", (Clock.System.now() + 3.hours).toString(), 1.0, "android"))
        val accounts = graph.accountLocalDataSource()
        accounts.insertAccount(context, AccountEntity("u1", null, "Ann", null, null, null, false, null, null))
        // pn1's number is the one the last assertion expects as the new room's myNumber.
        accounts.savePhoneNumber(context, PhoneNumberEntity("pn1", null, "+15551111", "Sales", null, "owner", null, null,
            false, null, null, null, null, null, null, null, null, "u1", null, null, null, null, null,
            PhoneNumberAutoRecordSettings(false, false)))
        // A live call in room1, its room stored as for an answered invite.
        graph.createCallRoomForIncomingCallUseCase().invokeWithDefaults(ValueBox(CallInvite2(CallSid("CA1"),
            CallId("room1"), GenericErrorKind("direct"), null, 2, RoomParticipantId("me"), RoomParticipantId("them"),
            PhoneNumberValue("+15551111", PhoneNumberType.Other), PhoneNumberValue("+15550001", PhoneNumberType.Other),
            null, null, UserId("u1"), null, null, null, null, GenericErrorKind(null), null, false)))
        // Built by reflection with a null listener; it is only wrapped in a CallHolder and never
        // connected.
        val live = Call::class.java.getDeclaredConstructor(Context::class.java, String::class.java, Call.Listener::class.java)
            .apply { isAccessible = true }.newInstance(application, "jwt", null)
        // Registers the call under sid CA1 as the record for room1, which makes room1 the call the
        // use case finds before it starts a new one.
        graph.voiceStateHolder().statusChannel.putState("CA1",
            CallRecord("room1", ActiveCall2(CallHolder(live), Clock.System.now(), audioConfig = AudioConfig2("default"))))

        // The success value is the new room's id, used below to read that room back.
        val roomId = (graph.startCallUseCase().invokeWithDefaults(params) as SuccessResult).value

        // The earlier room must now be flagged as muted by the user's own hold.
        assertTrue(graph.voiceRepository().observeRoom(context, CallId("room1")).first()!!.isMutedBySelfHold)
        val room = graph.voiceRepository().observeRoom(context, roomId).first()!!
        // The new room stays Connecting and reports pn1's number as its own, because the connect
        // never completes here.
        assertEquals(VoipConnectionStatus.Connecting to "+15551111", room.connectionStatus to room.myNumber.value)
    }
}
