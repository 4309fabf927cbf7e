/*
 * Models a group with an id, organization, name, symbol, description and three optional
 * timestamps, and derives a display label from symbol and name. Equality, hashing and toString
 * cover the eight constructor values but not displayName, which follows from symbol and name
 * anyway.
 */
package unnamed

import kotlin.time.Instant

public class Group(
  public val groupId: GroupId,
  public val orgId: String?,
  public val name: String?,
  public val symbol: String?,
  public val description: String?,

  public val createdAt: Instant?,
  public val updatedAt: Instant?,
  public val deletedAt: Instant?
) {

  /**
   * Nulls become empty and trim drops the joining space: symbol "A" with name "Team" gives "A
   * Team", while a null symbol with name "Team" gives " Team", trimmed to "Team"; trim also strips
   * outer whitespace of the values themselves.
   */
  public val displayName: String = "${symbol ?: ""} ${name ?: ""}".trim()

  override fun equals(other: Any?): Boolean = this === other || other is Group &&
      groupId == other.groupId &&
      orgId == other.orgId &&
      name == other.name &&
      symbol == other.symbol &&
      description == other.description &&
      createdAt == other.createdAt &&
      updatedAt == other.updatedAt &&
      deletedAt == other.deletedAt

  override fun hashCode(): Int {
    var result = groupId.hashCode()
    result = 31 * result + (orgId?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (symbol?.hashCode() ?: 0)
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (createdAt?.hashCode() ?: 0)
    result = 31 * result + (updatedAt?.hashCode() ?: 0)
    result = 31 * result + (deletedAt?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "Group(" +
    "id=$groupId, " +
    "orgId=$orgId, " +
    "name=$name, " +
    "symbol=$symbol, " +
    "description=$description, " +
    "createdAt=$createdAt, " +
    "updatedAt=$updatedAt, " +
    "deletedAt=$deletedAt" +
    ")"

}
