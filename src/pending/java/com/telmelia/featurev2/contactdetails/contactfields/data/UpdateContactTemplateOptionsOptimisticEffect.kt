/*
 * Applies an options update to the cached templates: the template whose key matches gets its tag
 * options replaced by the payload's, and every other template is kept as is.
 */
package com.telmelia.featurev2.contactdetails.contactfields.data

import unnamed.ContactTemplateOption
import unnamed.ContactTemplateOptionsParams
import unnamed.ContactsRepository

internal suspend fun UpdateContactTemplateOptionsOptimisticEffect(
    store: ContactsRepository,
    payload: ContactTemplateOptionsParams,
    unit: Unit,
) {
    updateCachedContactTemplates(store) { templates ->
        templates.map { template ->
            if (template.key == payload.templateKey) {
                template.copy(
                    tagOptions = payload.options.map { ContactTemplateOption(it.name, it.colorHexCode) },
                )
            } else {
                template
            }
        }
    }
}
