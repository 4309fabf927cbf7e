/*
 * Does nothing when invoked; the held view model is never used.
 */
package com.telmelia.feature.contact.list

class ContactListNoOpViewModel(private val receiver: ContactListViewModel) : () -> Unit {
    override fun invoke() {
        // No Op
    }
}
