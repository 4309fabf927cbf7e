/*
 * A contact-list action that carries the ContactFilters to apply.
 */
package unnamed

import com.telmelia.featurev2.contactlist.ContactList.ContactFilters

data class ApplyFilters(
    val filters: ContactFilters,
) : ContactListAction
