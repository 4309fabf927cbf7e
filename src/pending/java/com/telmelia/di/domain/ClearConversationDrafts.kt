/*
 * Deletes all stored conversation drafts by delegating to the storage's deleteAll when invoked.
 */
package com.telmelia.di.domain

import com.telmelia.featurev2.conversationdrafts.ConversationDraftsStorage

class ClearConversationDrafts(
    private val storage: ConversationDraftsStorage
) {

    suspend operator fun invoke() {
        storage.deleteAll()
    }
}
