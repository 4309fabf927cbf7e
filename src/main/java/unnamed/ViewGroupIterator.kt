/*
 * Iterates a ViewGroup's children by index and can remove the child it last returned.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(
    @JvmField val viewGroup: ViewGroup,
) : MutableIterator<View> {
    @JvmField
    var index = 0

    override fun hasNext(): Boolean {
        return index < viewGroup.childCount
    }

    override fun next(): View {
        return viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Steps index back before removing, so the child that shifts into that slot is returned
        // next.
        viewGroup.removeViewAt(--index)
    }
}
