/*
 * Modifier element that builds a CallbackSubscriber node holding the scope and, on update, points
 * an existing node at the new scope. Two elements are equal when their scopes are equal.
 */
package unnamed

internal class FocusPropertiesElement(
    val scope: FunctionDelegateAdapter,
) : CachedNameSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusPropertiesElement) return false

        if (scope != other.scope) return false

        return true
    }

    override fun hashCode(): Int {
        return scope.hashCode()
    }

    override fun buildDescriptor(): ModifierNode {
        val node = CallbackSubscriber()
        node.callbacks = scope
        return node
    }

    override fun describe(inspectorInfo: TaggedValue3) {
        inspectorInfo.label = "focusProperties"
        inspectorInfo.properties.add(scope, "scope")
    }

    override fun bind(node: ModifierNode) {
        // The cast throws for a node of any other type; buildDescriptor only ever makes
        // CallbackSubscriber nodes.
        node as CallbackSubscriber
        node.callbacks = scope
    }

    override fun toString(): String {
        return "FocusPropertiesElement(scope=$scope)"
    }
}
