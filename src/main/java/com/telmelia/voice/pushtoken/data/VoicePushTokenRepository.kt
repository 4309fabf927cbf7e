/*
 * Registers this device's voice push token with a backend and returns the device's other tokens
 * that the backend reports as stale. It also confirms a registration as unregistered and
 * deregisters the whole device. All three flows take one shared mutex, so only one runs at a time.
 * Each operation's result is unwrapped with getOrThrow, so a failure reaches the caller as an
 * exception.
 */
package com.telmelia.voice.pushtoken.data

import com.telmelia.graphql.api.type.VoiceDevicePlatform
import com.telmelia.graphql.operation.executeOperation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.DeviceParams
import unnamed.RegistrationParams
import unnamed.StaleTokensParams
import unnamed.VoiceDeviceParams
import unnamed.VoicePushToken

class VoicePushTokenRepository(
  private val registerClient: VoicePushTokenOperation,
  private val staleTokenSource: StaleVoicePushTokenQuery,
  private val confirmClient: VoicePushTokenOperation,
  private val deregisterClient: VoicePushTokenOperation,
  private val deviceToken: String,
) {
  // Serializes register + stale-token query, confirm and deregister so that they
  // never interleave with each other.
  private val mutex = Mutex()

  suspend fun registerAndFetchStaleTokens(
    platform: VoicePlatform,
    token: String,
  ): List<VoicePushToken> = mutex.withLock {
    val devicePlatform = when (platform) {
      VoicePlatform.IOS -> VoiceDevicePlatform.IOS
      VoicePlatform.ANDROID -> VoiceDevicePlatform.ANDROID
    }

    // Registration runs first and throws on failure, so the stale query runs only after a
    // successful register; withLock still releases the mutex when this throws.
    executeOperation(
      registerClient,
      VoiceDeviceParams(
        deviceId = deviceToken,
        platform = devicePlatform,
        token = token,
      ),
    ).getOrThrow()

    // The freshly registered token is never reported as stale.
    staleTokenSource.queryStaleTokens(
      StaleTokensParams(
        deviceToken = deviceToken,
        platform = devicePlatform,
      ),
    ).getOrThrow().filterNot { it.token == token }
  }

  suspend fun confirmUnregistered(registrationId: String) {
    mutex.withLock {
      executeOperation(confirmClient, RegistrationParams(registrationId = registrationId)).getOrThrow()
    }
  }

  suspend fun deregisterDevice() {
    mutex.withLock {
      executeOperation(
        deregisterClient,
        DeviceParams(deviceId = deviceToken),
      ).getOrThrow()
    }
  }
}
