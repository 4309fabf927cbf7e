/*
 * Supplies pager pages to a lazy layout: item count, key and index lookups, and composable content
 * per index, each page wrapped in PinnableItem with the pager's y before PageContent draws it.
 */
package unnamed

import androidx.compose.runtime.Composable

class PagerItemProvider(
  val pager: androidx.compose.foundation.pager.d,
  content: PagerContent,
  val keyIndexMap: androidx.compose.foundation.lazy.layout.j,
) : ItemProvider {
  val lazyItems: androidx.compose.foundation.lazy.layout.b = content

  override val itemCount: Int
    get() = lazyItems.b().e

  @Composable
  override fun Item(index: Int, key: Any) {
    PinnableItem(key, index, pager.y) { PageContent(this, index) }
  }

  override fun indexOf(key: Any): Int = keyIndexMap.a(key)

  /**
   * Falls back to lazyItems when keyIndexMap gives null for the index.
   */
  override fun getKey(index: Int): Any = keyIndexMap.b(index) ?: lazyItems.c(index)

  /**
   * Equality and hash rest only on lazyItems, so providers over the same content compare equal
   * whatever their pager or map.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is PagerItemProvider && lazyItems == other.lazyItems)

  override fun hashCode(): Int = lazyItems.hashCode()
}
