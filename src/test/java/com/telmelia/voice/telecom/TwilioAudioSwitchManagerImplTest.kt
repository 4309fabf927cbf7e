/*
 * Puts a real AudioSwitch into the active state and confirms that it moved the AudioManager into
 * communication mode. It then hands the switch to the manager along with a new VoiceStateHolder
 * that tracks no call. The mode returning to normal after the main looper runs is what shows the
 * manager deactivated the switch.
 */
package com.telmelia.voice.telecom

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmelia.voice.VoiceStateHolder
import com.twilio.audioswitch.AudioSwitch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** AudioSwitch follows the shared VoiceStateHolder: with no active call it is released. */
@RunWith(RobolectricTestRunner::class)
class TwilioAudioSwitchManagerImplTest {

    @Test
    fun audioSwitchIsReleasedWhileNoCallIsActive() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val audioSwitch = AudioSwitch(context)
        // The switch is started with a listener that ignores device updates, then activated, which
        // is what sets communication mode.
        audioSwitch.start { _, _ -> }
        audioSwitch.activate()
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audioManager.mode)

        // The manager is built and not kept: constructing it alone is expected to act on the empty
        // state holder.
        TwilioAudioSwitchManagerImpl(audioSwitch, VoiceStateHolder())
        // Idling runs any work the manager queued on the main looper, so the mode is only read
        // after that work has run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AudioManager.MODE_NORMAL, audioManager.mode)
    }
}
