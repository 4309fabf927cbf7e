package com.telmelia.voice.telecom

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telecom.PhoneAccount
import android.telecom.TelecomManager
import kotlinx.coroutines.flow.Flow
import unnamed.AppLogger
import unnamed.AudioState
import unnamed.SwitchableHolder
import unnamed.checkPermissionStatus

internal class AndroidTelecomManager(
  private val switchable: SwitchableHolder,
  private val audioSwitchManager: TwilioAudioSwitchManagerImpl,
) {
  private var audioSwitchStarted = false

  init {
    AppLogger.logInfo("TelecomManager -> telecomManager.registerPhoneAccount") {
      crash {
        type<VoiceCrashTag>()
      }
    }

    // Registration errors are logged and recorded as done = false instead of escaping the
    // constructor.
    runCatching {
      val handle = switchable.holder.value

      val phoneAccount = PhoneAccount.Builder(handle, "Dialbox").run {
        setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER)
        setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)
        build()
      }

      val telecomManager = switchable.guard.getSystemService(
        Context.TELECOM_SERVICE,
      ) as TelecomManager

      telecomManager.registerPhoneAccount(phoneAccount)

      switchable.done = true
    }.onFailure {
      AppLogger.logError("AndroidTelecomManager -> error registering phone account", it)
      switchable.done = false
    }
  }

  /**
   * Both the source flag and the MANAGE_OWN_CALLS permission are required.
   */
  fun isAvailable(): Boolean {
    return switchable.source.value && checkPermissionStatus(
      switchable.guard,
      Manifest.permission.MANAGE_OWN_CALLS,
    ) == PackageManager.PERMISSION_GRANTED
  }

  fun observeAudioState(connectionId: String): Flow<AudioState> {
    // A null isFailed result counts as not failed. The AudioSwitch state is used when telecom is
    // unavailable or this connection has failed.
    return if (isAvailable() && VoiceConnectionService.failedCalls.isFailed(connectionId) != true) {
      VoiceConnectionService.observeAudioState(connectionId)
    } else {
      audioSwitchManager.audioState
    }
  }

  internal fun startAudioSwitch(force: Boolean) {
    // AudioSwitch is started whenever telecom is unavailable. `force` starts it for self-managed
    // calls as well.
    val forceStart = !isAvailable() || force
    if (forceStart) {
      AppLogger.logInfo("TelecomManager -> starting audio-switch")

      // Each device change replaces the whole published state, and the third list is always empty.
      audioSwitchManager.audioSwitch.start { devices, selectedDevice ->
        audioSwitchManager.mutableAudioState.value = AudioState(selectedDevice, devices, emptyList())
      }

      audioSwitchStarted = true
    } else {
      AppLogger.logInfo("TelecomManager -> startAudioSwitch is not needed for self managed calls force=$force") {
        crash {
          create<VoiceCrashTag>("force", force)
        }
      }
    }
  }
}
