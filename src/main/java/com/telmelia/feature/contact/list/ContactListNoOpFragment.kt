/*
 * Does nothing when invoked; the held fragment is never used.
 */
package com.telmelia.feature.contact.list

class ContactListNoOpFragment(private val receiver: ContactListFragment) : () -> Unit {
    override fun invoke() {
        // No Op
    }
}
