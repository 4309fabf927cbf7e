/*
 * Bundles the texts a call list row shows; all are plain strings except maybeTitle, which is a
 * ContextStringFunction.
 */
package unnamed

data class CallListRowStrings(
  val potentialSpam: String,
  val maybeTitle: ContextStringFunction,
  val incomingCall: String,
  val outgoingCall: String,
  val voicemail: String,
  val phoneMenu: String,
  val callForwarded: String,
  val viewChat: String,
  val call: String,
  val callBack: String,
  val comment: String,
  val copyLink: String,
  val markNotSpam: String,
  val blockNumber: String,
  val unblockNumber: String
)
