/*
 * Wraps a nullable string as a value whose equality and hash depend only on it.
 */
package unnamed

internal class PendingValue(value: String?) {
    val value: Any? = value

    override fun equals(other: Any?): Boolean = other is PendingValue && this.value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Pending(value=$value)"
}
