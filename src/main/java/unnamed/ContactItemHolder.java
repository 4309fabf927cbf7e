/*
 * Wraps one ContactItemParcelable as a CallRequest, holding it in a final field set at
 * construction.
 */
package unnamed;

import com.telmelia.feature.contact.ContactItemParcelable;

public final class ContactItemHolder implements CallRequest {

    public final ContactItemParcelable contactItem;

    public ContactItemHolder(ContactItemParcelable contactItem) {
        this.contactItem = contactItem;
    }
}
