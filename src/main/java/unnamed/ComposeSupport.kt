package unnamed

import com.telmelia.models.contact.Contact

/** The numbers a contact can be called or messaged at. */
object ComposeSupport {
    /** The phone-number items of [contact]; null when it is not a stored contact. */
    fun toContactItems(contact: AvatarSource, resources: ResourceHelper): List<ContactItem2>? =
        (contact as? Contact)?.items?.filter { it.type == DefaultAccount }
}

/** The addresses a contact can be emailed at. */
object ContactEmailCandidates {
    /** The email items of [contact]; null when it is not a stored contact. */
    fun chunk(contact: AvatarSource): List<ContactItem2>? =
        (contact as? Contact)?.items?.filter { it.type == ObjectTypeVariantTwo }
}
