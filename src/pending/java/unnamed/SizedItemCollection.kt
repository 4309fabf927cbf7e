/*
 * A collection of Any adding indexed access, capacity, limit, callback wrapping and state; itemAt
 * may return null, get may not.
 */
package unnamed

public interface SizedItemCollection : Collection<Any> {
    public fun itemAt(index: Int): Any?

    public fun getCapacity(): Int

    public fun wrapCallback(callback: (Any?) -> Any?): (Any?) -> Any?

    public fun getLimit(): Int

    public operator fun get(index: Int): Any

    override val size: Int

    public fun state(): CollectionState
}
