/*
 * Constant holder for any value; null values compare equal to each other and hash to 0.
 */
package unnamed

internal data class ValueWrapper(
    override val value: Any?,
) : ConstantValueHolder {
    override fun equals(other: Any?) = other is ValueWrapper && value == other.value

    override fun hashCode() = value?.hashCode() ?: 0

    override fun toString(): String = "Value(value=$value)"
}
