package com.telmelia.voice.telecom

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import androidx.core.content.ContextCompat
import com.twilio.audioswitch.AudioDevice
import kotlinx.coroutines.flow.Flow
import unnamed.AppLogger
import unnamed.AudioDeviceMapper
import unnamed.AudioState3

/**
 * The app's self-managed telecom phone account and the choice between Telecom and AudioSwitch for
 * a call's audio. [enabled] says whether calls go through Telecom at all.
 */
internal class AndroidTelecomManager(
  internal val context: Context,
  internal val audioSwitchManager: TwilioAudioSwitchManagerImpl,
) {
  /** Whether calls use Telecom; with false their audio goes through AudioSwitch. */
  var enabled = true

  /** Whether the phone account was registered with Telecom. */
  var phoneAccountRegistered = false

  /** Set once AudioSwitch was started for the calls' audio. */
  var audioSwitchEnabled = false

  /** The app's self-managed phone account, served by VoiceConnectionService. */
  val phoneAccountHandle: PhoneAccountHandle by lazy {
    PhoneAccountHandle(ComponentName(context, VoiceConnectionService::class.java), "AcmeDialer")
  }

  init {
    AppLogger.logInfo("TelecomManager -> telecomManager.registerPhoneAccount")

    // Registration errors are logged and recorded as done = false instead of escaping the
    // constructor.
    runCatching {
      val handle = phoneAccountHandle

      val phoneAccount = PhoneAccount.Builder(handle, "Dialbox").run {
        setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER)
        setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)
        build()
      }

      val telecomManager = context.getSystemService(
        Context.TELECOM_SERVICE,
      ) as TelecomManager

      telecomManager.registerPhoneAccount(phoneAccount)

      phoneAccountRegistered = true
    }.onFailure {
      AppLogger.logError("AndroidTelecomManager -> error registering phone account", it)
      phoneAccountRegistered = false
    }
  }

  /**
   * Whether calls can go through Telecom on this device: its phone account was registered (a device
   * without Telecom support refuses the registration).
   */
  fun isSupported(): Boolean = phoneAccountRegistered

  /**
   * Both the enabled flag and the MANAGE_OWN_CALLS permission are required.
   */
  fun hasPermissionsForTelecomAudioControl(): Boolean {
    return enabled && ContextCompat.checkSelfPermission(
      context,
      Manifest.permission.MANAGE_OWN_CALLS,
    ) == PackageManager.PERMISSION_GRANTED
  }

  fun observeAudioState(connectionId: String): Flow<AudioState3> {
    // A null state counts as not failed. The AudioSwitch state is used when telecom is
    // unavailable or this connection has failed.
    return if (hasPermissionsForTelecomAudioControl() && VoiceConnectionService.failedCalls.getState(connectionId) != true) {
      VoiceConnectionService.observeAudioState(connectionId)
    } else {
      audioSwitchManager.audioState
    }
  }

  internal fun startAudioSwitch(force: Boolean) {
    // AudioSwitch is started whenever telecom is unavailable. `force` starts it for self-managed
    // calls as well.
    val forceStart = !hasPermissionsForTelecomAudioControl() || force
    if (forceStart) {
      AppLogger.logInfo("TelecomManager -> starting audio-switch")

      // Each device change replaces the available devices and the selection; the history is kept.
      audioSwitchManager.audioSwitch.start { devices: List<AudioDevice>, selectedDevice: AudioDevice? ->
        val current = audioSwitchManager.mutableAudioState.value
        audioSwitchManager.mutableAudioState.value = AudioState3(
          selectedDevice?.let { AudioDeviceMapper.toAudioRoute(it) },
          current.selectedAudioDeviceHistory,
          devices.map { AudioDeviceMapper.toAudioRoute(it) },
        )
      }

      audioSwitchEnabled = true
    } else {
      AppLogger.logInfo("TelecomManager -> startAudioSwitch is not needed for self managed calls force=$force") {
        put("force", force.toString())
      }
    }
  }
}
