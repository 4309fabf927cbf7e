/*
 * Walks a mutable list in both directions and supports add, remove and set, with direction
 * choosing which index the cursor holds. Every operation reads or changes the wrapped list
 * directly at the cursor.
 */
package unnamed

/**
 * A [MutableListIterator] which wraps a [MutableList]. With [direction] 0 the cursor holds the
 * index of the last returned element; with any other value it holds the index of the next element.
 */
internal class DirectionalListIterator(
    private val list: MutableList<Any?>,
    startIndex: Int,
    private val direction: Int
) :
    MutableListIterator<Any?> {
    private var currentIndex: Int
    /**
     * Holds the index of the element last returned by next or previous, which set writes to. It
     * stays -1 until one of those runs, so set must follow one of them.
     */
    private var lastIndex = -1

    /**
     * Both modes start at startIndex. With startIndex 2, direction 0 sets the cursor to 1 and
     * next() pre-increments to return list[2]. Direction 1 sets it to 2, and next() returns
     * list[2] and then moves to 3.
     */
    init {
        currentIndex =
            when (direction) {
                1 -> startIndex
                else -> startIndex - 1
            }
    }

    override fun hasNext(): Boolean =
        when (direction) {
            0 -> currentIndex < list.size - 1
            else -> currentIndex < list.size
        }

    override fun hasPrevious(): Boolean =
        when (direction) {
            0 -> currentIndex >= 0
            else -> currentIndex > 0
        }

    /**
     * After the move, previousIndex() equals the index just returned, so set targets that element.
     */
    override fun next(): Any? =
        when (direction) {
            0 -> list[++currentIndex]
            else -> list[currentIndex++]
        }.also { lastIndex = previousIndex() }

    override fun nextIndex(): Int =
        when (direction) {
            0 -> currentIndex + 1
            else -> currentIndex
        }

    override fun previous(): Any? =
        when (direction) {
            0 -> list[currentIndex--]
            else -> list[--currentIndex]
        }.also { lastIndex = nextIndex() }

    override fun previousIndex(): Int =
        when (direction) {
            0 -> currentIndex
            else -> currentIndex - 1
        }

    override fun add(element: Any?) {
        when (direction) {
            0 -> list.add(++currentIndex, element)
            else -> list.add(currentIndex++, element)
        }
    }

    override fun remove() {
        when (direction) {
            0 -> list.removeAt(currentIndex--)
            else -> list.removeAt(--currentIndex)
        }
    }

    override fun set(element: Any?) {
        list[lastIndex] = element
    }
}
