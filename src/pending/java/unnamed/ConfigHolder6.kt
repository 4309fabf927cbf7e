/*
 * Turns a config and an enabled flag into a ConfigModifierNode. create builds a fresh node with
 * both values, and update writes the same two values into an existing node, so after either call
 * the node mirrors this holder. describe forwards its argument to the callback.
 */
package unnamed

internal class ConfigHolder6(val config: PositionCalculator, val enabled: Boolean, val callback: (TaggedValue3) -> Unit) : CachedNameSource() {
    // The callback takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = other as? ConfigHolder6 ?: return false
        if (config != that.config) return false
        if (enabled != that.enabled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = config.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun create(): ModifierNode =
        ConfigModifierNode().apply {
            config = this@ConfigHolder6.config
            this.enabled = this@ConfigHolder6.enabled
        }
    override fun describe(args: TaggedValue3) = callback(args)
    override fun update(node: ModifierNode) {
        // update requires a node that is a ConfigModifierNode; any other node type throws
        // ClassCastException here.
        val it = node as ConfigModifierNode
        it.config = config
        it.enabled = enabled
    }
}
