/*
 * When invoked, stores the node's u() result in the shared reference's element, replacing the
 * previous value.
 */
package androidx.compose.ui.focus

import kotlin.jvm.internal.Ref

internal class InvalidateFocusLambda(
    private val ref: Ref.ObjectRef<d_2>,
    private val node: FocusTargetModifierNode
) : () -> Unit {

    override fun invoke() {
        ref.element = node.u()
    }
}
