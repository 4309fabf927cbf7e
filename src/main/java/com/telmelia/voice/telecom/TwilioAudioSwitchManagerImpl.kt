/*
 * Holds the audio route state that the AudioSwitch start callback writes, and ties AudioSwitch
 * activation to the voice status. On each distinct status with an active call id it activates
 * AudioSwitch. On the first status without one it clears the device selection, deactivates
 * AudioSwitch and stops observing.
 */
package com.telmelia.voice.telecom

import com.telmelia.voice.VoiceStateHolder
import com.twilio.audioswitch.AudioSwitch
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppLogger
import unnamed.AudioState3

class TwilioAudioSwitchManagerImpl(
  val audioSwitch: AudioSwitch,
  private val voiceState: VoiceStateHolder,
) {

  /**
   * Starts with no selected route, no history and no routes; AndroidTelecomManager replaces it on
   * each AudioSwitch device change.
   */
  val mutableAudioState = MutableStateFlow(AudioState3(null, emptyList(), emptyList()))
  val audioState: StateFlow<AudioState3> = mutableAudioState.asStateFlow()

  private var activeCallJob: CompletableJob? = null

  // Activates AudioSwitch while a call is active and releases it once there is no active call.
  init {
    activeCallJob?.cancel()

    val job = SupervisorJob()
    activeCallJob = job

    val scope = CoroutineScope(Dispatchers.Main + job)

    voiceState.statusFlow
      .distinctUntilChanged()
      .onEach { voiceStatus ->
        if (voiceStatus.activeCallId == null) {
          audioSwitch.selectDevice(null)
          audioSwitch.deactivate()

          activeCallJob = null
          // Cancelling ends the collection, so statuses after this no longer activate AudioSwitch.
          job.cancel()
        } else {
          audioSwitch.activate()
        }
      }
      .catch {
        AppLogger.logError("TwilioAudioSwitchManager -> Error observing call status", it) {
          put("operationValue", "VoiceManager -> startAudioSwitch")
        }
      }
      .launchIn(scope)
  }
}
