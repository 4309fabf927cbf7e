/*
 * Forwards each audio focus change code, unchanged, to a static method of AudioSwitch.
 */
package unnamed;

import android.media.AudioManager;

import com.twilio.audioswitch.AudioSwitch;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        AudioSwitch.a(focusChange);
    }
}
