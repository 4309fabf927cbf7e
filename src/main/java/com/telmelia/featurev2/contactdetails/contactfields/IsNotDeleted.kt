/*
 * Reports whether a field's id is absent from the pending delete ids, so unsaved deletions hide
 * it.
 */
package com.telmelia.featurev2.contactdetails.contactfields

import unnamed.LabeledOption
import unnamed.PendingContactFields
import unnamed.fieldDeleteIds

private suspend fun isNotDeleted(pending: PendingContactFields, item: LabeledOption): Boolean =
    item.id !in pending.fieldDeleteIds
