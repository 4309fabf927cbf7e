/*
 * Wraps a single use-case parameter value, with value equality and a hash that accepts null.
 */
package unnamed

/**
 * Use-case parameters that are one value.
 */
public class ValueBox<out T>(
    @JvmField public val value: T,
) : UseCaseParams {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type arguments are erased at runtime, so boxes with different T still match when their
        // values are equal.
        if (other !is ValueBox<*>) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0.
        return value?.hashCode() ?: 0
    }

    override fun toString(): String = "Value(value=$value)"
}
