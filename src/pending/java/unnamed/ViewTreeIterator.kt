/*
 * Iterates in a mode set by kind: 0 and 1 map IndexedValue elements through source cast to
 * ElementMapper, any other value walks a view hierarchy. The one-argument constructor picks kind 2
 * with an empty stack, walking from the roots its iterator yields. In walk mode, next swaps
 * delegate for a child iterator, pushing the old one onto source, and pops parents back once a
 * level runs out; hasNext only asks the current delegate.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewTreeIterator : Iterator<Any?> {
    val source: Collection<*>
    var delegate: Iterator<*>
    val kind: Int

    constructor(delegate: Iterator<*>) {
        this.kind = 2
        this.source = ArrayList<Iterator<*>>()
        this.delegate = delegate
    }

    constructor(delegate: Iterator<*>, source: SizedItemCollection, kind: Int) {
        this.kind = kind
        this.delegate = delegate
        this.source = source
    }

    override fun hasNext(): Boolean {
        return delegate.hasNext()
    }

    override fun next(): Any? {
        val delegateArg: Any? = delegate.next()

        when (kind) {
            0 -> {
                val element = delegateArg as IndexedValue<*>
                // Null elements give null without calling the mapper.
                val node = element.value as ElementNode?
                return if (node != null) (source as ElementMapper).mapNode(element.index, node) else null
            }
            1 -> {
                val element = delegateArg as IndexedValue<*>
                val value = element.value as Element?
                return if (value != null) (source as ElementMapper).mapElement(element.index, value) else null
            }
            else -> {
                // source holds the iterators of the parent levels still to be resumed
                val newStack = source as ArrayList<Iterator<*>>
                val view = delegateArg as View

                val maybeChild: ViewGroupChildIterator? =
                        if (view is ViewGroup) ViewGroupChildIterator(view) else null

                // Only a ViewGroup with at least one child is entered; the saved parent iterator
                // resumes at its next sibling.
                if (maybeChild != null && maybeChild!!.hasNext()) {
                    // a pre-order depth-first tree traversal
                    newStack.add(delegate)
                    delegate = maybeChild!!
                } else {
                    // Pops until a level has items left or the stack empties, so a deep last leaf
                    // unwinds every level at once and hasNext stays accurate.
                    while (!delegate.hasNext() && !newStack.isEmpty()) {
                        val sourceSize = newStack.size
                        val listItemAtSourceSize = newStack.last()

                        delegate = listItemAtSourceSize
                        newStack.removeAt(sourceSize - 1)
                    }
                }
                return view
            }
        }
    }

}
