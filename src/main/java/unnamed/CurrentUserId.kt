/*
 * Wraps the current user's id, and toString renders it as Me(id=...).
 */
package unnamed

public data class CurrentUserId(
  public val id: String,
) {
  override fun toString(): String = "Me(id=$id)"
}
