/*
 * Iterates items fetched lazily from loader, which is called at most totalCount times with request
 * indexes 0, 1, 2 and so on. Each returned page is appended to items and served in order before
 * loader is called again.
 */
package unnamed

internal class PagedListIterator(
    private val totalCount: Int,
    private val loader: (Int, ve7) -> List<Measurable2>
) : Iterator<Measurable2> {

    private var itemIndex = 0
    private var requestCount = 0
    private val items = arrayListOf<Measurable2>()

    override fun hasNext(): Boolean = itemIndex < items.size || requestCount < totalCount
    /**
     * An empty page is skipped by recursing to the next request index. For example, with
     * totalCount 2 and pages [] and [a], a is returned after two loader calls.
     */
    private fun fetchNext(constraints: ve7): Measurable2 {
        return if (itemIndex < items.size) {
            items[itemIndex++]
        } else if (requestCount < totalCount) {
            val result = loader(requestCount++, constraints)
            if (result.isEmpty()) {
                fetchNext(ve7(0f, 0f))
            } else {
                items.addAll(result)
                items[itemIndex++]
            }
        } else {
            throw IndexOutOfBoundsException("No item returned at index call. Index: $requestCount")
        }
    }

    override fun next(): Measurable2 = fetchNext(ve7(0f, 0f))

}
