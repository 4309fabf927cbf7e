package com.telmelia.featurev2.contactdetails.contactfields.data

import unnamed.ContactsRepository
import unnamed.FieldParams
import unnamed.FieldTemplate

/** Updates the cached templates once the template key is known; does nothing without a key. */
internal suspend fun findOrCreateContactTemplateOptimisticEffect(
    store: ContactsRepository,
    params: FieldParams,
    value: String?,
) {
    // With no key there is nothing to add to the cache.
    value ?: return
    // Adds the template only if its key is not cached, so finding an existing template adds
    // nothing.
    updateCachedContactTemplates(store) { old ->
        if (old.none { it.key == value }) {
            old + FieldTemplate.fromParams(params, value)
        } else {
            old
        }
    }
}
