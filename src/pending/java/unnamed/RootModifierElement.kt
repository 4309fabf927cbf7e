package unnamed

/**
 * modifier element instance associated with a specific [androidx.compose.ui.platform.c]
 */
internal class RootModifierElement(val owner: androidx.compose.ui.platform.c) : NodeFactoryElement<androidx.compose.ui.platform.b>() {

    override fun create() : androidx.compose.ui.platform.b = androidx.compose.ui.platform.b(owner)

    // identity equality: no two element instances are equal, even for the same owner
    override fun hashCode() = owner.hashCode()
    override fun equals(other: Any?) = other === this
    /**
     * The node is built with the owner in create, so there is nothing to copy over.
     */
    override fun update(node: androidx.compose.ui.platform.b) { /* nothing to update */ }
    override fun describe(info: InspectorDetails) {
        info.name = "rootModifier"
    }
}
