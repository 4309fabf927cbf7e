/*
 * Walks an array from index up to size; reset rebinds all three fields, and next is left to
 * subclasses.
 */
package unnamed

abstract class ReadOnlyArrayIterator : Iterator<Any?> {
    var size: Int = 0
    var index: Int = 0
    var array: Array<Any?> = TrieNode.EMPTY.buffer

    fun reset(buffer: Array<Any?>, size: Int, index: Int) {
        this.array = buffer
        this.size = size
        this.index = index
    }

    final override operator fun hasNext(): Boolean {
        return index < size
    }
}
