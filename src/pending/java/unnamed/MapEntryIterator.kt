/*
 * Walks an IndexedMap by position and returns itself from next, so the iterator also serves as the
 * current Map.Entry. key, value, setValue, equals and hashCode read or write the container at the
 * current index, but only while entryValid is set; otherwise they call the illegal-state helper.
 * remove deletes the current slot and steps back, so the next call lands on the element that
 * shifted into that slot.
 */
package unnamed

internal class MapEntryIterator(private val container: IndexedMap) : MutableIterator<Any?>, MutableMap.MutableEntry<Any?, Any?> {
    private var index = -1
    /**
     * Set once at construction and lowered only by remove, so size changes made directly through
     * the container are not tracked.
     */
    private var lastIndex = container.size - 1
    private var entryValid = false

    override val key: Any?
        get() {
            if (this.entryValid) return this.container.keyAt(this.index)
            ImageHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects")
            return null
        }

    override val value: Any?
        get() {
            if (this.entryValid) return this.container.valueAt(this.index)
            ImageHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects")
            return null
        }

    override fun equals(other: Any?): Boolean {
        if (this.entryValid) {
            return (other is Map.Entry<*, *>) && (other as Map.Entry<*, *>).key == this.container.keyAt(this.index) && other.value == this.container.valueAt(this.index)
        }
        ImageHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects")
        return false
    }

    override fun hashCode(): Int {
        if (this.entryValid) {
            val key = this.container.keyAt(this.index)
            val value = this.container.valueAt(this.index)
            // Key hash xor value hash, with null counting as 0, as the Map.Entry contract
            // specifies.
            return (if ((key != null)) key.hashCode() else 0) xor if ((value != null)) value.hashCode() else 0
        }
        ImageHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects")
        return 0
    }

    override fun hasNext(): Boolean {
        return this.index < this.lastIndex
    }

    override fun next(): Any? {
        if (hasNext()) {
            this.index++
            this.entryValid = true
            return this
        }
        ImageHelper.throwNoSuchElement()
        return null
    }

    override fun remove() {
        if (this.entryValid) {
            this.container.removeAt(this.index)
            // With three entries and index 1, removal leaves index 0 and lastIndex 1, so the next
            // call visits index 1, which now holds the former third entry.
            this.index--
            this.lastIndex--
            this.entryValid = false
            return
        }
        ErrorLogger.throwIllegalState()
    }

    override fun setValue(newValue: Any?): Any? {
        if (this.entryValid) return this.container.setValueAt(this.index, newValue)
        ImageHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects")
        return null
    }

    override fun toString(): String {
        return key.toString() + '=' + value
    }
}
