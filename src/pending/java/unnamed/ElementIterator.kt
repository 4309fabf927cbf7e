/*
 * Walks, by position and with removal, the keys or values of an IndexedMap, or the values of an
 * ArraySet. kind chooses the view: 0 gives keys, 1 gives map values, and any other value gives set
 * values, which the set constructor fixes at 2. size is captured at construction and lowered on
 * each remove.
 */
package unnamed

internal class ElementIterator(private var size: Int) : MutableIterator<Any?> {

    private var index = 0

    private var canRemove = false

    private var kind = 0

    private var owner: Any? = null

    constructor(map: IndexedMap, kind: Int) : this(map.size) {
        this.kind = kind
        owner = map
    }

    constructor(set: ArraySet) : this(set.size) {
        kind = 2
        owner = set
    }

    override fun hasNext(): Boolean {
        return index < size
    }

    override fun next(): Any? {
        if (!hasNext())
            throwNoSuchElement()
        val result = when (kind) {
            0 -> (owner as IndexedMap).keyAt(index)
            1 -> (owner as IndexedMap).valueAt(index)
            else -> (owner as ArraySet).values[index]
        }
        index++
        canRemove = true
        return result;
    }

    override fun remove() {
        if (!canRemove)
            throwIllegalStateMessage("Call next() before removing an element.")
        // Steps back to the element that next just returned, so after removeAt shifts later
        // elements down, index points at the one that moved into its slot.
        index--
        when (kind) {
            0 -> (owner as IndexedMap).removeAt(index)
            1 -> (owner as IndexedMap).removeAt(index)
            else -> (owner as ArraySet).removeAt(index)
        }
        size--
        canRemove = false
    }

}
