/*
 * Labels a contact by its id passed through Util.formatId, for ContactsFragment.
 */
package com.telmelia.fragment

import app.core.Util
import com.telmelia.data.Contact

object ContactIdExtractor : (Contact) -> String {
    override fun invoke(contact: Contact): String {
        return Util.formatId(contact.id)
    }
}
