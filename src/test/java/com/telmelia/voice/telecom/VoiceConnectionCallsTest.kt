/*
 * Covers four paths of a ringing call. Each is seeded either by putting a CallRecord holding a
 * PendingCallInvite into a VoiceStateHolder's status channel, or by calling the graph's voice
 * observer process. Answering is checked on the intent that AnswerCallIntentFactory builds from a
 * holder. Reject and silence go through VoiceCallActionLambda on the graph's provider and holder.
 * The last two tests read state kept on VoiceConnectionService itself and in Robolectric's shadow
 * TelecomManager, and remove their entries at the end.
 */
package com.telmelia.voice.telecom

import android.Manifest
import android.content.Context
import android.content.Intent
import android.telecom.Connection
import android.telecom.DisconnectCause
import android.telecom.TelecomManager
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.di.AnswerCallIntentFactory
import com.telmelia.di.AppComponent
import com.telmelia.feature.call.incoming.CallInviteParcelable
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.telmelia.voice.VoiceStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.endEarlierProcesses
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelecomManager
import unnamed.CallId
import unnamed.CallInvite2
import unnamed.CallInviteWrapper
import unnamed.CallRecord
import unnamed.CallSid
import unnamed.CalledReason
import unnamed.DisconnectedCall
import unnamed.DisconnectedState
import unnamed.NoSelection
import unnamed.PendingCallInvite
import unnamed.PhoneNumberValue
import unnamed.RoomParticipantId
import unnamed.ServiceContext
import unnamed.VoiceCallAction
import unnamed.VoiceCallActionLambda

/**
 * Telecom's callbacks on a ringing call: answering opens the call screen with the tracked invite,
 * rejecting and silencing act on the pending invite, and a state for a call whose connection does
 * not stand yet is kept for it.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceConnectionCallsTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = (application.generatedComponent() as AppComponent).also { endEarlierProcesses() }

    /**
     * Every invite shares the same room, participants and numbers, so records built from it differ
     * only by call sid.
     */
    private fun invite(callSid: String) = CallInvite2(
        callSid = CallSid(callSid),
        roomId = CallId("room-1"),
        invitationType = CalledReason.CALLED,
        invitationMessage = null,
        participantCount = 2,
        toParticipantId = RoomParticipantId("to-1"),
        fromParticipantId = RoomParticipantId("from-1"),
        toIdentifier = PhoneNumberValue("+15550000001", PhoneNumberType.Direct),
        fromIdentifier = PhoneNumberValue("+15550000002", PhoneNumberType.Other),
        toDirectNumber = null,
        fromDirectNumber = null,
        toUserId = null,
        fromUserId = null,
        transferrerUserId = null,
        transferrerIdentifier = null,
        forwardedVia = null,
        phoneMenuSelection = NoSelection.NO_SELECTION,
        branchName = null,
        isLikelySpam = false,
    )

    /**
     * Seeds a ringing call: a PendingCallInvite in room-1, stored in the status channel under the
     * call's sid.
     */
    private fun VoiceStateHolder.ring(callSid: String) =
        statusChannel.putState(callSid, CallRecord("room-1", PendingCallInvite(invite(callSid))))

    @Test
    fun answerOpensTheCallScreenWithTheTrackedInvite() {
        // A new holder rather than the graph's, so the factory can only find CA1.
        val holder = VoiceStateHolder()
        holder.ring("CA1")
        val factory = AnswerCallIntentFactory(application, holder)

        val intent = factory.createAnswerCallIntent("CA1")!!
        assertEquals("action_accept", intent.action)
        assertEquals("com.telmelia.feature.call.CallActivity", intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // The notification id is the sid's hashCode, so the same call sid always maps to the same
        // id.
        assertEquals("CA1".hashCode(), intent.getIntExtra("notificationIdKey", 0))
        val parcel = intent.getParcelableExtra<CallInviteParcelable>("param_incoming_call_invite")!!
        assertEquals("CA1", parcel.callSid)
        assertEquals("room-1", parcel.roomId)
        // CalledReason.CALLED is carried in the parcel as the string called.
        assertEquals("called", parcel.invitationType)
        assertEquals("+15550000002", parcel.fromIdentifier.value)
        // NoSelection in the invite becomes a null phone menu selection in the parcel.
        assertNull(parcel.phoneMenuSelection)

        // No invite tracked for the call: no intent.
        assertNull(factory.createAnswerCallIntent("CA2"))
    }

    @Test
    fun rejectDropsThePendingInviteAndSilenceKeepsIt() {
        val provider = graph.voipProvider() as TwilioAndroidVoipProvider
        // This is the holder the graph's provider acts on, so calls seeded here are visible to the
        // actions below.
        val holder = graph.voiceStateHolder()
        holder.ring("CA3")
        holder.ring("CA4")

        // With 0 as the last argument, CA3's status record is dropped and a DisconnectedCall is
        // put in the command channel under CA3.
        VoiceCallActionLambda("CA3", provider, 0).invoke()
        assertNull(holder.statusChannel.getState("CA3"))
        assertTrue(holder.commandChannel.getState("CA3") is DisconnectedCall)

        // With 1 as the last argument, the record stays and is only flagged silenced, still
        // holding its pending invite.
        VoiceCallActionLambda("CA4", provider, 1).invoke()
        val silenced = holder.statusChannel.getState("CA4")!!
        assertTrue(silenced.isSilenced)
        assertTrue(silenced.callState is PendingCallInvite)
        // A mute leaves a ringing call as it is.
        VoiceCallAction("CA4", provider, true).invoke()
        assertTrue(holder.statusChannel.getState("CA4")!!.callState is PendingCallInvite)
        // CA4 is still in the graph's holder after the mute, so it is removed by hand.
        holder.statusChannel.remove("CA4")
    }

    @Test
    fun stateBeforeTheConnectionIsKeptForIt() {
        // CA5 has no connection at this point. The rejection is kept in callStates under the sid
        // as a DisconnectedState with cause code REJECTED.
        graph.voiceObserverProcess().rejectIncomingCall("CA5")
        val state = VoiceConnectionService.callStates.getState("CA5") as DisconnectedState
        assertEquals(DisconnectCause.REJECTED, state.cause.code)
        // callStates belongs to VoiceConnectionService, so the entry is cleared by hand.
        VoiceConnectionService.callStates.remove("CA5")
    }

    @Test
    fun incomingInviteRingsThroughTelecom() {
        shadowOf(application).grantPermissions(Manifest.permission.MANAGE_OWN_CALLS)
        val telecom = shadowOf(application.getSystemService(Context.TELECOM_SERVICE) as TelecomManager)
        // Manual mode holds the incoming request so its extras and phone account can be checked
        // before the connection exists.
        telecom.setCallRequestMode(ShadowTelecomManager.CallRequestMode.MANUAL)

        graph.voiceObserverProcess().incomingCall(
            ServiceContext(ServiceContext.Operation.Action, "DisplayIncomingCall"),
            "CA6",
            CallInviteWrapper(invite("CA6")),
        )
        // The call sid travels in the request extras under CALL_UUID.
        val request = telecom.lastIncomingCall
        assertEquals("CA6", request.extras.getString("CALL_UUID"))
        // The call is registered on the phone account handle of the graph's own telecom manager.
        assertEquals(graph.androidTelecomManager().phoneAccountHandle, request.phoneAccount)

        // Telecom takes the call: the app's connection service makes a ringing connection for it.
        val connection = telecom.allowIncomingCall(request)!!
        assertTrue(connection is VoiceConnection)
        // An incoming connection starts in STATE_RINGING, where the outgoing one starts in
        // STATE_DIALING.
        assertEquals(Connection.STATE_RINGING, connection.state)
        // The service stores the connection under CA6, the same sid sent in the extras.
        assertTrue(VoiceConnectionService.incomingConnections.getState("CA6") === connection)
        VoiceConnectionService.incomingConnections.remove("CA6")
    }
}
