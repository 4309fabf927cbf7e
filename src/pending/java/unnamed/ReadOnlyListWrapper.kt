/*
 * Exposes a fixed list as both a Collection and a SizedItemCollection, with index lookups
 * returning null outside the list and a load-state wrapper built once from the given state.
 */
package unnamed

/**
 * Read-only collection over a fixed list whose load state does not change.
 */
data class ReadOnlyListWrapper<out T>(
    val items: List<T> = emptyList(),
    val loadState: LoadState = NotLoading(true)
) : SizedItemCollection<T>, Collection<T> {

    override val size: Int = items.size
    /**
     * canLoad is true only for a Loading state; prepend and append always report finished.
     */
    private val source = LoadStateWrapper(
        combinedLoadStates = CombinedLoadStates(
            refresh = loadState,
            prepend = NotLoading(true),
            append = NotLoading(true),
            source = LoadStates(
                loadState,
                prepend = NotLoading(true),
                append = NotLoading(true)
            ),
            mediator = null
        ),
        size = items.size,
        canLoad = loadState is Loading
    )

    override fun getSource(): LoadStateWrapper = source

    /**
     * Out of range yields null: with three items, index 5 returns null.
     */
    override fun getItemAt(index: Int): T? = items.getOrNull(index)

    override val capacity: Int
        get() = 0
    override val depth: Int
        get() = 0

    /**
     * Gives the transformed item, or the index itself when transform or item is null; items [a, b]
     * uppercased: 1 gives B, 7 gives 7.
     */
    override fun withTransform(transform: ((T) -> Any)?): (Int) -> Any = { index ->
        val item = items.getOrNull(index)
        if (transform == null || item == null) index else transform(item)
    }

    override fun get(index: Int): T? = items.getOrNull(index)

    override fun contains(element: @UnsafeVariance T): Boolean = items.contains(element)
    override fun containsAll(elements: Collection<@UnsafeVariance T>): Boolean =
        items.containsAll(elements)

    override fun isEmpty(): Boolean = items.isEmpty()
    override fun iterator(): Iterator<T> = items.iterator()

    override fun toString(): String = items.toString()

}
