/*
 * Fetches phone numbers for missing contacts by delegating directly to the data source's
 * conversation DAO.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext

internal class ConversationPhoneNumbersForMissingContactsAction(
    private val dataSource: CommunicationLocalDataSourceImpl,
) {
    suspend operator fun invoke(scope: RequestContext) = dataSource.conversationDao.phoneNumbersForMissingContacts()
}
