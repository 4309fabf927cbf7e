/*
 * Pushes a Unit signal, together with the given interval, into the presenter's inbox picker
 * repository.
 */
package com.telmelia.featurev2.contactdetails

import unnamed.Interval

internal class ContactDetailsRefreshInboxEmitter(
    private val presenter: ContactDetailsPresenter,
    private val interval: Interval
) {

    suspend fun invoke() {
        presenter.inboxPickerRepository.emit(interval, kotlin.Unit)
    }
}
