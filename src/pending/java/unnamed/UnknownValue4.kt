/*
 * String value holder whose equality and hash follow its value string, printed as
 * Unknown(value=...).
 */
package unnamed

public class UnknownValue4(
    override val value: String,
) : StringValueHolder {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownValue4) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String = "Unknown(value=$value)"
}
