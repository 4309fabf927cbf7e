/*
 * Two shared constants implement UiSupport: kind 0 supports no flag and prints "(false)", while
 * any other kind supports every flag and prints an empty string.
 */
package unnamed

// Kind 0 is the false constant; any other kind is the true one.
class BoolConstant(val kind: Int) : UiSupport() {
    override fun supportsFlag(flag: Int): Boolean {
        return when (this.kind) {
            0 -> false
            else -> true
        }
    }

    override fun matches(o: UiSupport): Boolean {
        return when (this.kind) {
            // Both branches use == without an overridden equals, so only the very same instance
            // matches.
            0 -> this == o
            else -> this == o
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            0 -> "(false)"
            else -> ""
        }
    }

    override fun copy(): UiSupport {
        return this
    }

    companion object {
        val TRUE = BoolConstant(1)
        val FALSE = BoolConstant(0)
    }

}
