/*
 * On any broadcast, if the VoiceManager instance exists and is muffled, sets the player's left and
 * right volume on its stream to the manager's level.
 */
package com.telmelia.call

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.voice.VoiceManager

class VolumeChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        VoiceManager.instance?.let { voiceManager ->
            if (voiceManager.muffled) {
                var newVolume = voiceManager.level()
                voiceManager.player.setVolume(voiceManager.streamType, newVolume, newVolume)
            }
        }
    }
}
