/*
 * Condition that asks host whether the element now held in a shared Ref matches at a fixed index,
 * reading the Ref on each call.
 */
package unnamed

import kotlin.jvm.internal.Ref

class IndexedElementCheck(
    val host: ElementHost,
    val elementRef: Ref.ObjectRef<ListElement>,
    val index: Int
) : Condition {

    override fun matches(): Boolean {
        val element = this.elementRef.element
        return this.host.matchesAt(element, this.index)
    }
}
