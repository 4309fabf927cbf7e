/*
 * Holds one template number item name; equality, hash and the OnContactTemplateNumberItem text all
 * come from it.
 */
package unnamed

public class OnContactTemplateNumberItem3(
    @JvmField public val name: String
) {
    override fun equals(other: Any?) = this === other || (other is OnContactTemplateNumberItem3 &&
            name == other.name)

    override fun hashCode() = name.hashCode()

    override fun toString() = "OnContactTemplateNumberItem(name=$name)"
}
