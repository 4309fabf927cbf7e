/*
 * Holds an id plus nullable since and pageToken strings.
 */
package unnamed

public data class StandardSyncEntity(
  val id: String,
  val since: String?,
  val pageToken: String?,
)
