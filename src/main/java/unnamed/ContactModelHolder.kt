/*
 * Adapts a Contact model to ContactItem, taking equality, hash and printed form wholly from the
 * model. Construction reads each phone number's value once.
 */
package unnamed

public class ContactModelHolder(
    public val model: com.telmelia.models.contact.Contact,
) : ContactItem {

    init {
        // The mapped values are not kept.
        model.contactPhoneNumbers.map { it.value }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ContactModelHolder -> false
        this.model != other.model -> false
        else -> true
    }

    override fun hashCode(): Int = this.model.hashCode()

    override fun toString(): String = "Contact(model=" + this.model + ")"
}
