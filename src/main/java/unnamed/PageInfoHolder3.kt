/*
 * Wraps paging information together with the type name it came with.
 */
package unnamed

public data class PageInfoHolder3(
  public val `__typename`: String,
  public val pageInfo: PageInfo9,
) {
  override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
}
