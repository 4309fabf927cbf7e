/*
 * Carries a call-list call's ids, number and source; toString labels it "Call" rather than the
 * class name.
 */
package unnamed

import com.telmelia.featurev2.home.calllist.CallList

data class CallListCallAction(
  val callId: String,
  val phoneChannelId: String,
  val phoneNumber: String,
  val source: CallList.Action.Source
) : CallList.Action {
  override fun toString(): String =
    "Call(callId=$callId, phoneChannelId=$phoneChannelId, phoneNumber=$phoneNumber, source=$source)"
}
