/*
 * Wraps a single label string; equality, hash and text all come from that label alone.
 */
package unnamed

class ContactTemplateAddressItemInput(
    @JvmField val label: String
) {
    override fun equals(other: Any?) = this === other || (other is ContactTemplateAddressItemInput &&
            label == other.label)

    override fun hashCode() = label.hashCode()

    override fun toString() = "ContactTemplateAddressItemInput(label=$label)"
}
