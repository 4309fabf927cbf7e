/*
 * Suspending loader contract: load every item, or the given IDs, optionally with a LoadPolicy and
 * a LoadListener.
 */
package unnamed

public interface ItemLoader {
  suspend fun loadAllItems()

  suspend fun loadItemsFor(itemIds: Collection<String>)

  suspend fun loadItems(itemIds: Collection<String>, policy: LoadPolicy)

  suspend fun loadItemsWith(itemIds: Collection<String>, policy: LoadPolicy, listener: LoadListener)
}
