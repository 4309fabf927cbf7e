/*
 * Holds a call id and room id with the Twilio exception, labelled by callId.
 */
package unnamed

import com.twilio.voice.CallException

public data class CallConnectFailure(
  val callId: String,
  val roomId: String,
  val callException: CallException,
) : LabelProvider {

  override fun label(): String = callId
}
