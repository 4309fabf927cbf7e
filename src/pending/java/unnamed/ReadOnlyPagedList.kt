/*
 * Wraps a fixed list of items as a read-only Collection and an AsyncDataSource, and forwards fetch
 * requests to a GraphqlPager. Its paging state is built once in init from the given load states
 * and the item count.
 */
package unnamed

import com.telmelia.graphql.pagination.GraphqlPager

class ReadOnlyPagedList(
    private val items: List<Any?>,
    loadStates: PagingLoadStates,
    private val pager: GraphqlPager
) : AsyncDataSource,
    Collection<Any?> {

    /**
     * Captured once at construction from items.size.
     */
    override val size = items.size
    private val pagingState: LoadStateWrapper
    /**
     * getOrNull returns null for an out-of-range index instead of throwing, and get behaves the
     * same way.
     */
    override fun getItemAt(index: Int) = items.getOrNull(index)

    override suspend fun fetchItem(action: PollAction) {
        pager.fetchItem(action)
    }

    init {
        val append: RandomIdGenerator
        val refresh = loadStates.refresh

        // A loading refresh also reports the append state as loading
        if (refresh is LoadStateLoading) {
            append = LoadStateLoading
        } else {
            append = loadStates.append
        }

        val source = loadStates.source
        // The adjusted append state is used both at the top level and inside the source group in
        // place of source.append, so a loading refresh makes both appends LoadStateLoading.
        pagingState = LoadStateWrapper(
            PagingLoadStates(
                refresh, loadStates.prepend, append, LoadStateGroup(source.refresh, source.prepend, append), loadStates.mediator
            ),
            items.size,
            false
        )
    }

    override fun getSource(): LoadStateWrapper = pagingState

    /**
     * Both report 0 whatever the items are.
     */
    override fun getDepth(): Int = 0
    override fun getCapacity(): Int = 0

    override suspend fun fetchAll() {
        pager.fetchAll()
    }

    override fun withTransform(function: Function1<*, *>): Function1<*, *> =
        SwitchedFunction(23, this, function)

    override fun iterator(): Iterator<Any?> = items.iterator()

    override fun containsAll(elements: Collection<Any?>): Boolean = items.containsAll(elements)

    override fun contains(element: Any?): Boolean = items.contains(element)

    override fun isEmpty(): Boolean = items.isEmpty()
    override operator fun get(index: Int): Any? = items.getOrNull(index)
    override fun toString(): String = items.toString()
}
