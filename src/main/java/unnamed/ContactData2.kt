package unnamed

import com.telmelia.models.contact.Contact

/** The stored contact an item editor works on; null while the contact is not stored. */
class ContactData2(val contact: Contact?)
