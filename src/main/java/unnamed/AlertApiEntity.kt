/*
 * Holds a record with an id, userId, an ItemDetails payload, and optional type, level and
 * timestamp strings.
 */
package unnamed

public data class AlertApiEntity(
  val id: String,
  val userId: String,
  val type: String?,
  val data: ItemDetails,
  val readAt: String?,
  val openedAt: String?,
  val deletedAt: String?,
  val createdAt: String?,
  val updatedAt: String?,
  val level: String?
)
