/*
 * Call state holding the CallException; its label is the callId.
 */
package unnamed

import com.twilio.voice.CallException

data class ReconnectingState(val callId: String, val roomId: String, val callException: CallException) : LabelProvider {
  override fun label() = callId
}
