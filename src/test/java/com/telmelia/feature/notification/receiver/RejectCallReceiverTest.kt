/*
 * Stores a pending invite under call sid "CA7" in the voice state holder's statusChannel, then
 * sends RejectCallReceiver two intents. After a bare "reject" action, the entry must still be
 * present. After an intent built by CallActivityIntents.createActionIntent for the same invite,
 * the status entry must disappear and the commandChannel must hold a DisconnectedCall for "CA7".
 * The holder comes from the application's component, which is why the receiver's effect shows up
 * in this holder.
 */
package com.telmelia.feature.notification.receiver

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.call.CallActivityIntents
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CallId
import unnamed.CallInvite2
import unnamed.CallRecord
import unnamed.CallSid
import unnamed.DisconnectedCall
import unnamed.GenericErrorKind
import unnamed.NoSelection
import unnamed.PendingCallInvite
import unnamed.PhoneNumberValue
import unnamed.RoomParticipantId

/**
 * Declining from the incoming-call notification: the reject action drops the ringing
 * invite it carries from the voice state; an action without an invite rejects nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RejectCallReceiverTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val holder = (application.generatedComponent() as AppComponent).voiceStateHolder()

    @Test
    fun rejectDropsTheCarriedInviteOnly() {
        val invite = CallInvite2(CallSid("CA7"), CallId("room7"), GenericErrorKind("direct"), null, 2,
            RoomParticipantId("me"), RoomParticipantId("them"), PhoneNumberValue("+15550002", PhoneNumberType.Other),
            PhoneNumberValue("+15550001", PhoneNumberType.Other), null, null, null, null, null, null, null,
            NoSelection.NO_SELECTION, null, false)
        // The key "CA7" is the same value as the invite's CallSid, and the record's "room7" is the
        // same value as its CallId.
        holder.statusChannel.putState("CA7", CallRecord("room7", PendingCallInvite(invite)))

        // The bare action carries no invite. Calling settle gives any wrongly started removal the
        // chance to show up before the entry is checked.
        RejectCallReceiver().onReceive(application, Intent("reject"))
        settle()
        assertNotNull(holder.statusChannel.getState("CA7"))

        val intent = CallActivityIntents.createActionIntent(application, "reject", invite, null, emptyArray())
        RejectCallReceiver().onReceive(application, intent)
        // Polls until the status entry is gone. The message lambda includes the current state,
        // which helps when the wait fails.
        waitFor({ "the rejected CA7 removed, state: ${holder.statusChannel.getState("CA7")}" }) { holder.statusChannel.getState("CA7") == null }
        assertNull(holder.statusChannel.getState("CA7"))
        // Removing the invite from statusChannel is not enough: the commandChannel must also
        // record a DisconnectedCall for the same sid.
        assertTrue(holder.commandChannel.getState("CA7") is DisconnectedCall)
    }

    /**
     * Waits 50 ms for background work, then runs every task queued on the main looper. This only
     * gives a wrong removal time to appear and cannot prove that none happens later.
     */
    private fun settle() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
