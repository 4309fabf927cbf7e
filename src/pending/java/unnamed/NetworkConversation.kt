/*
 * Holds a conversation record of eighteen values, with its timestamps kept as raw strings, and
 * compares, hashes and prints every one of them. Because equals checks all fields, two records
 * with the same id differ as soon as unreadCount, updatedAt or any other value differs. Timestamp
 * strings are compared as text, so two spellings of the same instant count as unequal.
 */
package unnamed

public class NetworkConversation(
  public val id: String,
  public val lastActivity: NetworkActivity?,
  public val lastActivityId: String?,
  public val lastActivityAt: String?,
  public val deletedAt: String?,
  public val createdAt: String,
  public val updatedAt: String,
  public val snoozedUntil: String?,
  public val mutedUntil: String?,
  public val unreadActivities: Map<*, *>?,
  public val unreadCount: Int,
  public val phoneNumber: NetworkPhoneNumber?,
  public val userId: String,
  public val phoneNumberId: String?,
  public val directNumberId: String?,
  public val sid: String?,
  public val name: String?,
  public val likelySpam: Boolean?,
) {
  /**
   * unreadActivities is compared with Map equals, which matches entries by content whatever the
   * map implementation; lastActivity and phoneNumber rely on their own equals.
   */
  override fun equals(other: Any?): Boolean = this === other || other is NetworkConversation &&
      id == other.id &&
      lastActivity == other.lastActivity &&
      lastActivityId == other.lastActivityId &&
      lastActivityAt == other.lastActivityAt &&
      deletedAt == other.deletedAt &&
      createdAt == other.createdAt &&
      updatedAt == other.updatedAt &&
      snoozedUntil == other.snoozedUntil &&
      mutedUntil == other.mutedUntil &&
      unreadActivities == other.unreadActivities &&
      unreadCount == other.unreadCount &&
      phoneNumber == other.phoneNumber &&
      userId == other.userId &&
      phoneNumberId == other.phoneNumberId &&
      directNumberId == other.directNumberId &&
      sid == other.sid &&
      name == other.name &&
      likelySpam == other.likelySpam

  /**
   * Values fold in the same order equals checks them, and each nullable one contributes 0 when
   * null.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (lastActivity?.hashCode() ?: 0)
    result = 31 * result + (lastActivityId?.hashCode() ?: 0)
    result = 31 * result + (lastActivityAt?.hashCode() ?: 0)
    result = 31 * result + (deletedAt?.hashCode() ?: 0)
    result = 31 * result + createdAt.hashCode()
    result = 31 * result + updatedAt.hashCode()
    result = 31 * result + (snoozedUntil?.hashCode() ?: 0)
    result = 31 * result + (mutedUntil?.hashCode() ?: 0)
    result = 31 * result + (unreadActivities?.hashCode() ?: 0)
    // unreadCount is an Int and enters the hash as is, with no hashCode call.
    result = 31 * result + unreadCount
    result = 31 * result + (phoneNumber?.hashCode() ?: 0)
    result = 31 * result + userId.hashCode()
    result = 31 * result + (phoneNumberId?.hashCode() ?: 0)
    result = 31 * result + (directNumberId?.hashCode() ?: 0)
    result = 31 * result + (sid?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    // A null likelySpam counts as 0, while true and false hash by their own values, so null, true
    // and false give three different contributions.
    result = 31 * result + (likelySpam?.hashCode() ?: 0)
    return result
  }

  /**
   * likelySpam is printed under the label isLikelySpam, so log text does not match the property
   * name; the map and nested objects print through their own toString.
   */
  override fun toString(): String = "NetworkConversation(" +
    "id=${id}, " +
    "lastActivity=${lastActivity}, " +
    "lastActivityId=${lastActivityId}, " +
    "lastActivityAt=${lastActivityAt}, " +
    "deletedAt=${deletedAt}, " +
    "createdAt=${createdAt}, " +
    "updatedAt=${updatedAt}, " +
    "snoozedUntil=${snoozedUntil}, " +
    "mutedUntil=${mutedUntil}, " +
    "unreadActivities=$unreadActivities, " +
    "unreadCount=$unreadCount, " +
    "phoneNumber=$phoneNumber, " +
    "userId=${userId}, " +
    "phoneNumberId=${phoneNumberId}, " +
    "directNumberId=${directNumberId}, " +
    "sid=$sid, " +
    "name=$name, " +
    "isLikelySpam=$likelySpam" +
    ")"

}
