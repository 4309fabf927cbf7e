/*
 * Drives IncomingCallHandler with SDK CallInvite objects built from a push-style map, using the
 * provider taken from the application's DI graph, then inspects the provider's cache. The first
 * invite is expected in the status channel under its call sid. The second arrives while the first
 * is still stored and is expected only in the command channel. The test removes both entries at
 * the end, so the provider's cache keeps nothing from this run.
 */
package com.telmelia.voice

import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.twilio.voice.CallInvite
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CalledReason
import unnamed.Option
import unnamed.PendingCallInvite
import unnamed.PendingIncomingState
import unnamed.ServiceContext

/**
 * A Twilio invite reaching the voice state: its custom parameters are read into the
 * ringing invite (kept with the SDK's invite to answer or reject it); a second invite while one
 * still rings is only parked.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallHandlerTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent

    /**
     * Only the call sid and room id vary between invites; every other key and parameter is fixed.
     */
    private fun twilioInvite(callSid: String, roomId: String): CallInvite {
        // CallInvite offers no public way to build one from a map, so its declared static
        // create(Map) is found by reflection and made accessible before the null-receiver invoke
        // below.
        val create = CallInvite::class.java.getDeclaredMethod("create", Map::class.java).apply { isAccessible = true }
        // The custom parameters travel URL-encoded inside twi_params. For example,
        // from_identifier=%2B14155550199 decodes to +14155550199, which is the value asserted as
        // the from identifier. Likewise pm_selection=2 is expected back as Option("2").
        return create.invoke(null, mapOf(
            "twi_call_sid" to callSid, "twi_from" to "client:x", "twi_to" to "client:me",
            "twi_params" to "room_id=$roomId&to_identifier=%2B14155550123&from_identifier=%2B14155550199" +
                "&to_participant_id=p1&from_participant_id=p2&invitation_type=called&pm_selection=2&participant_count=2",
        )) as CallInvite
    }

    @Test
    fun inviteRingsInTheVoiceStateAndASecondOneIsParked() {
        // The cast is needed because the test reads the cache, which the concrete Twilio provider
        // exposes.
        val provider = graph.voipProvider() as TwilioAndroidVoipProvider
        val context = ServiceContext(ServiceContext.Operation.Action, "DisplayIncomingCall")
        IncomingCallHandler(twilioInvite("CA8", "room8"), provider, context, 90.seconds).invoke()

        // Records are keyed by call sid, not by room id. The !! fails the test if the handler
        // stored nothing for CA8.
        val record = provider.cache.statusChannel.getState("CA8")!!
        assertEquals("room8", record.roomId)
        val pending = record.callState as PendingCallInvite
        assertEquals("+14155550199", pending.callInvite.fromIdentifier.value)
        assertEquals(CalledReason.CALLED, pending.callInvite.invitationType)
        assertEquals(Option("2"), pending.callInvite.phoneMenuSelection)
        assertEquals("CA8", pending.invite!!.callSid)

        // CA8's record is still in the status channel at this point, so this second invite must
        // not take its place.
        IncomingCallHandler(twilioInvite("CA9", "room9"), provider, context, 90.seconds).invoke()
        assertEquals(null, provider.cache.statusChannel.getState("CA9"))
        assertTrue(provider.cache.commandChannel.getState("CA9") is PendingIncomingState)
        // Both entries are removed so the provider's channels do not carry this test's calls into
        // later code.
        provider.cache.statusChannel.remove("CA8")
        provider.cache.commandChannel.remove("CA9")
    }
}
