/*
 * Builds a ContactIdParams from the contact id and emits it, with the interval, into the
 * presenter's contact details queries.
 */
package com.telmelia.featurev2.contactdetails

import unnamed.ContactIdParams
import unnamed.Interval

internal class ContactDetailsRefreshQueryEmitter(
    private val presenter: ContactDetailsPresenter,
    private val contactId: String,
    private val interval: Interval,
) {
    suspend operator fun invoke() {
        val queries = presenter.contactDetailsQueries
        val params = ContactIdParams(contactId = contactId)
        queries.emit(interval, params)
    }
}
