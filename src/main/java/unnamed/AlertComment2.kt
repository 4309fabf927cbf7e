/*
 * Holds one alert comment record: its type name, its id and the nested comment data.
 */
package unnamed

public data class AlertComment2(
  public val `__typename`: String,
  @JvmField
  public val id: String,
  @JvmField
  public val alertComment: AlertComment4,
) {
  override fun toString(): String =
      "Comment2(__typename=$__typename, id=$id, alertComment=$alertComment)"
}
