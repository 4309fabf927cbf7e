/*
 * Apollo mutation result holding the voicePushTokenRegisterMobile field of a voice push token
 * registration.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

public data class VoicePushTokenRegisterData(
  @JvmField public val voicePushTokenRegisterMobile: VoicePushTokenRegisterMobile,
) : Mutation.Data {
  override fun toString(): String = "Data(voicePushTokenRegisterMobile=$voicePushTokenRegisterMobile)"
}
