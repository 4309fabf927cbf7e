/*
 * Produces one of three values chosen by kind: 0 builds ContextMenuData, 1 gets Bounds through a
 * nested kind-2 supplier, and any other kind gives an attached node's offset bounds or
 * Bounds.Empty.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.internal.a

class ContextMenuSupplier(
    val owner: a,
    val factory: ValueFactory,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val builder = SelectorLambda(factory, 10)
                // The lambda must assign result before the cast below reads it, or reading the
                // lateinit throws.
                lateinit var result: Any
                owner.e.d("dataBuilder", owner.f) { result = builder.invoke() }
                result as ContextMenuData
            }
            1 -> {
                val positioner = ContextMenuSupplier(owner, factory, 2)
                lateinit var result: Any
                owner.e.d("positioner", owner.g) { result = positioner.invoke() }
                result as Bounds
            }
            else -> {
                val node = (owner.c.invoke() as PositionedNode).takeIf { it.isAttached }
                if (node == null) {
                    Bounds.Empty
                } else {
                    factory.boundsOf(node).offsetBy(node.mapPosition(0L))
                }
            }
        }
}
