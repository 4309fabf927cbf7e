/*
 * Optimistically rewrites the cached contact for params.contactId, using updateContactOptimistic
 * with the cached contact and params to build its new state.
 */
package com.telmelia.featurev2.contactdetails.data

import unnamed.ContactParams2
import unnamed.ContactsRepository

internal suspend fun ContactsRepository.updateContactOptimisticEffect(
    params: ContactParams2,
) {
    updateCachedContact(
        contactId = params.contactId,
        transform = { updateContactOptimistic(it, params) },
    )
}
