/*
 * Optimistically rewrites the cached contact for params.contactId, using shareContactOptimistic
 * with the same params to build its new state.
 */
package com.telmelia.featurev2.contactdetails.data

import unnamed.ContactParams
import unnamed.ContactsRepository

internal suspend fun ContactsRepository.shareContactOptimisticEffect(
    params: ContactParams,
) {
    updateCachedContact(
        contactId = params.contactId,
        transform = { shareContactOptimistic(it, params) },
    )
}
