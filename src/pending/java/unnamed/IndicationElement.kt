/*
 * Pairs an interaction source with an indication. m() builds an IndicationNode that delegates to a
 * node created from the indication. o() replaces that delegate with a freshly created one. equals
 * and hashCode compare both fields.
 */
package unnamed

private class IndicationElement(
    private val interactionSource: tsa,
    private val indication: ValueMapper5,
) : ipa<IndicationNode>() {

    override fun m(): IndicationNode {
        val node = indication.create(interactionSource)
        val indicationNode = IndicationNode()
        indicationNode.currentNode = node
        indicationNode.delegate(node)
        return indicationNode
    }

    override fun o(node: IndicationNode) {
        val newNode = indication.create(interactionSource)
        // The old node is undelegated before the new one is delegated, so only one is attached at
        // a time; currentNode keeps the reference this step needs.
        node.undelegate(node.currentNode)
        node.currentNode = newNode
        node.delegate(newNode)
    }

    override fun zu8.n() {
        a = "indication"
        val properties = c
        properties.a(interactionSource, "interactionSource")
        properties.a(indication, "indication")
    }

    override fun equals(other: Any?): Boolean {
        if (other !is IndicationElement) return false
        return interactionSource == other.interactionSource && indication == other.indication
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + indication.hashCode()
        return result
    }
}
