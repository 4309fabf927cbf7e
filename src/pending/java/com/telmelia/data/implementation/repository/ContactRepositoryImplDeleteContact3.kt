/*
 * Removes a contact's record from local storage through the measured data source, within the
 * caller's context.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.ContactLocalDataSourceMeasured
import unnamed.ContactWithDetails
import unnamed.ServiceContext

internal class ContactRepositoryImplDeleteContact3(
    val repository: ContactRepositoryImpl,
    val context: ServiceContext,
    val contact: ContactWithDetails
) {
    /**
     * Only the contact part of the ContactWithDetails is passed to deleteContact.
     */
    suspend operator fun invoke (result: Any?) {
        (repository.localDataSource as ContactLocalDataSourceMeasured).deleteContact(context, contact.contact)
    }
}
