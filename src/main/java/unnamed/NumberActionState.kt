/*
 * Holds a titled list of phone number items; hashCode combines title and actions, the same fields
 * data-class equality compares.
 */
package unnamed

public data class NumberActionState(public val actions: List<PhoneNumberItem>, public val screenTitle: String) {
    override fun hashCode(): Int = screenTitle.hashCode() * 31 + actions.hashCode()

    override fun toString(): String = "NumberActionState(title=$screenTitle, phoneNumbers=$actions)"
}
