/*
 * Pairs a typename with a CallParticipantInfo, which is a plain JVM field through JvmField;
 * equality and hashing use both fields, and toString labels the value From.
 */
package unnamed

class CallFromParticipant(
  val typename: String,
  @JvmField
  val callParticipantInfo: CallParticipantInfo
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CallFromParticipant) return false
    return typename == other.typename &&
        callParticipantInfo == other.callParticipantInfo
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + callParticipantInfo.hashCode()
    return result
  }

  override fun toString(): String =
      "From(__typename=$typename, callParticipantInfo=$callParticipantInfo)"
}
