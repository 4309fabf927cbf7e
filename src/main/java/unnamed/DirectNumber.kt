/*
 * Bundles a query and paging parameters with a direct number identifier as one DirectNumberBase.
 */
package unnamed

data class DirectNumber(
  @JvmField
  val pagingParams: PagingParams,
  override val query: String,
  @get:JvmName("directNumberId")
  val directNumberId: DirectNumberId,
) : DirectNumberBase
