/*
 * Wraps a list of nodes; two instances are equal when the lists hold equal elements in the same
 * order.
 */
package unnamed

public class PhoneNumberConnection(
    public val nodes: List<*>,
) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PhoneNumberConnection -> false
        this.nodes != other.nodes -> false
        else -> true
    }

    override fun hashCode(): Int = this.nodes.hashCode()

    override fun toString(): String = "PhoneNumbers(nodes=" + this.nodes + ")"
}
