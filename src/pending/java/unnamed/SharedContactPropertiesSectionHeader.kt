/*
 * A section header item for contact properties whose identity rests on its title alone: equals
 * compares only titles.
 */
package unnamed

internal class SharedContactPropertiesSectionHeader(val title: String) :
    ContactPropertyItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharedContactPropertiesSectionHeader) return false

        if (this.title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // the fixed id adds a constant part to the hash
        return title.hashCode() + 1238401204
    }

    /**
     * Reports the fixed id shared_contact_properties, which is not stored in any field.
     */
    override fun toString(): String = "SectionHeader(id=shared_contact_properties, title=$title)"
}
