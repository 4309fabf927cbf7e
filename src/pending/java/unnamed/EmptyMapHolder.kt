/*
 * Wraps a map; EMPTY is one shared holder around the empty read-only map.
 */
package unnamed

class EmptyMapHolder(val map: Map<Any, Any>) {
    companion object {
        val EMPTY = EmptyMapHolder(EmptyReadOnlyMap.EMPTY as MutableMap<Any, Any>)
    }
}
