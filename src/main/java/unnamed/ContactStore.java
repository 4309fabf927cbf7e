package unnamed;

import com.telmelia.models.contact.Contact;

/**
 * Creates a contact: takes the new contact and gives its id.
 */
public interface ContactStore extends UseCase<ValueBox<Contact>, ContactCreated> {
}
