/*
 * Modifier element that attaches a hover icon node for one pointer icon, creating the node once
 * and updating it in place when the icon changes.
 */
package unnamed

class PointerHoverIconModifierElement(val icon: AndroidPointerIcon) :
    ModifierNodeElement<HoverIconNode>() {
    override fun create(): HoverIconNode = HoverIconNode(icon, null)

    /**
     * When the icon differs it is stored in m0, and Z0 is called only if n0 is set; an equal icon
     * leaves the node untouched.
     */
    override fun update(node: HoverIconNode) {
        if (node.m0 != icon) {
            node.m0 = icon
            if (node.n0) node.Z0()
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "pointerHoverIcon"
        properties.set(icon, "icon")
        properties.set(false, "overrideDescendants")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconModifierElement) return false
        if (icon != other.icon) return false
        return true
    }

    /**
     * Example: icon type 1000 gives 31000 plus false's hash 1237, so 32237.
     */
    override fun hashCode(): Int {
        var result = icon.type
        result = 31 * result
        result += false.hashCode()

        return result
    }

    override fun toString(): String =
        "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
}
