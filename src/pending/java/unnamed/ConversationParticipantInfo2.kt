/*
 * Immutable participant value implementing ConversationParticipantInfo. It holds a type name, four
 * nullable variant slots for anonymous, contact, phone-channel and user participants, and two
 * required name-info objects. equals, hashCode and toString are hand-written over the same seven
 * fields in constructor order, so instances that compare equal also hash alike.
 */
package unnamed

public class ConversationParticipantInfo2(
  override val typeName: String,
  override val onAnonymousParticipant: AnonymousParticipant?,
  override val onContactParticipant: ContactParticipant?,
  override val onPhoneChannelParticipant: OnPhoneChannelParticipant3?,
  override val onUserParticipant: UserParticipant?,
  override val participantDisplayNameInfo: ParticipantDisplayNameInfo,
  override val participantShortNameInfo: ParticipantShortNameInfo,
) : ConversationParticipantInfo {
  /**
   * Matches only another ConversationParticipantInfo2, not other implementations of the interface,
   * and stops at the first field that differs.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConversationParticipantInfo2) return false

    if (typeName != other.typeName) return false
    if (onAnonymousParticipant != other.onAnonymousParticipant) return false
    if (onContactParticipant != other.onContactParticipant) return false
    if (onPhoneChannelParticipant != other.onPhoneChannelParticipant) return false
    if (onUserParticipant != other.onUserParticipant) return false
    if (participantDisplayNameInfo != other.participantDisplayNameInfo) return false
    if (participantShortNameInfo != other.participantShortNameInfo) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typeName.hashCode()
    // Calling hashCode on a nullable slot uses Kotlin's Any?.hashCode extension, which returns 0
    // for null. An absent variant therefore still shifts the result by a factor of 31.
    result = 31 * result + onAnonymousParticipant.hashCode()
    result = 31 * result + onContactParticipant.hashCode()
    result = 31 * result + onPhoneChannelParticipant.hashCode()
    result = 31 * result + onUserParticipant.hashCode()
    result = 31 * result + participantDisplayNameInfo.hashCode()
    result = 31 * result + participantShortNameInfo.hashCode()
    return result
  }

  /**
   * Prints ConversationParticipantInfo(...) with __typename first. Null slots render as the text
   * null.
   */
  public override fun toString(): String = buildString {
    append("ConversationParticipantInfo(")
    append("__typename=")
    append(typeName)
    append(", ")
    append("onAnonymousParticipant=")
    append(onAnonymousParticipant)
    append(", ")
    append("onContactParticipant=")
    append(onContactParticipant)
    append(", ")
    append("onPhoneChannelParticipant=")
    append(onPhoneChannelParticipant)
    append(", ")
    append("onUserParticipant=")
    append(onUserParticipant)
    append(", ")
    append("participantDisplayNameInfo=")
    append(participantDisplayNameInfo)
    append(", ")
    append("participantShortNameInfo=")
    append(participantShortNameInfo)
    append(")")
  }
}
