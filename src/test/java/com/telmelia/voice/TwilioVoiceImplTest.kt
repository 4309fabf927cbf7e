/*
 * Calls handleIncomingNotification directly with hand-made push maps and a listener whose
 * callbacks do nothing, so only the boolean result is checked. The repeat case is seeded through
 * processedCallSids, which lives on TwilioVoiceImpl itself rather than on the instance. For that
 * reason the sid is removed in a finally block even if the assertion fails.
 */
package com.telmelia.voice

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A voice push is handed to Twilio once per call sid: no sid is not handled, a repeat is swallowed. */
@RunWith(RobolectricTestRunner::class)
class TwilioVoiceImplTest {

    private val listener = object : MessageListener {
        override fun onCallInvite(callInvite: CallInvite) = Unit
        override fun onCancelledCallInvite(cancelledCallInvite: CancelledCallInvite, callException: CallException?) = Unit
    }

    /**
     * Dispatchers.Unconfined runs any launched work in the calling thread until its first
     * suspension, so the test needs no dispatcher of its own.
     */
    private val voice = TwilioVoiceImpl(
        ApplicationProvider.getApplicationContext<Context>(),
        CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun pushWithoutCallSidIsNotHandledAndRepeatedCallSidIsSwallowed() {
        // The map has a message type but no twi_call_sid key, and that alone makes the call return
        // false.
        assertFalse(voice.handleIncomingNotification(hashMapOf("twi_message_type" to "twilio.voice.call"), listener))

        // Seeding the set marks CA-repeat as already handled before the push arrives. The call
        // below then returns true for a map holding nothing but that sid.
        TwilioVoiceImpl.processedCallSids.add("CA-repeat")
        try {
            assertTrue(voice.handleIncomingNotification(hashMapOf("twi_call_sid" to "CA-repeat"), listener))
        } finally {
            TwilioVoiceImpl.processedCallSids.remove("CA-repeat")
        }
    }
}
