package unnamed

import kotlin.time.Instant

/**
 * Value type with hand-written equals, hashCode and toString over the same ten fields; a property
 * added to one of the three must be added to the other two. A data class for its copy (the stale
 * statuses' update); the role is kept as its stored text (nothing reads it; its type waits).
 */
public data class ConversationParticipantStatus(
  public val conversationId: ConversationId,
  public val userId: UserId,
  public val groupId: String?,
  public val email: String?,
  public val role: String?,
  public val firstName: String?,
  public val lastName: String?,
  public val phoneNumberId: String?,
  public val effectiveAt: Instant?,
  public val status: StatusBase,
) {
  override fun equals(other: Any?): Boolean = this === other || other is ConversationParticipantStatus &&
      conversationId == other.conversationId &&
      userId == other.userId &&
      groupId == other.groupId &&
      email == other.email &&
      role == other.role &&
      firstName == other.firstName &&
      lastName == other.lastName &&
      phoneNumberId == other.phoneNumberId &&
      effectiveAt == other.effectiveAt &&
      status == other.status

  /**
   * Fields are folded in the same order as equals with multiplier 31; a null nullable field
   * contributes 0.
   */
  override fun hashCode(): Int {
    var result = conversationId.hashCode()
    result = 31 * result + userId.hashCode()
    result = 31 * result + (groupId?.hashCode() ?: 0)
    result = 31 * result + (email?.hashCode() ?: 0)
    result = 31 * result + (role?.hashCode() ?: 0)
    result = 31 * result + (firstName?.hashCode() ?: 0)
    result = 31 * result + (lastName?.hashCode() ?: 0)
    result = 31 * result + (phoneNumberId?.hashCode() ?: 0)
    result = 31 * result + (effectiveAt?.hashCode() ?: 0)
    result = 31 * result + status.hashCode()
    return result
  }

  /**
   * Prints email, names and phoneNumberId as plain text.
   */
  override fun toString(): String = "ConversationParticipantStatus(" +
    "conversationId=$conversationId, " +
    "userId=$userId, " +
    "groupId=$groupId, " +
    "email=$email, " +
    "role=$role, " +
    "firstName=$firstName, " +
    "lastName=$lastName, " +
    "phoneNumberId=$phoneNumberId, " +
    "effectiveAt=$effectiveAt, " +
    "status=$status" +
    ")"
}
