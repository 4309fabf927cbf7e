/*
 * Map entry that copies the key and value of EntryIterator2's previous entry when it is built and
 * writes value changes through to the iterator's map.
 */
package unnamed

class MutableMapEntry3(private val iterator: EntryIterator2) : MutableMap.MutableEntry<Any?, Any?> {
    override val key: Any? = iterator.previousEntry.key
    private var currentValue: Any? = iterator.previousEntry.value

    override val value: Any?
        get() = this.currentValue

    override fun setValue(newValue: Any?): Any? {
        val currentIterator = this.iterator
        val currentMap = currentIterator.map
        // Writes only while the map's modification count still equals the iterator's; otherwise it
        // throws through ImageHelper.throwConcurrentModification.
        if (currentMap.readableRecord().modification == currentIterator.modCount) {
            val oldValue = this.currentValue
            currentMap.put(this.key, newValue)
            this.currentValue = newValue
            return oldValue
        }
        ImageHelper.throwConcurrentModification()
        return null
    }
}
