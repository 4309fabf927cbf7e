/*
 * Applies pending email upserts and deletes to a paged field stream, using a page-level and an
 * all-fields edit step.
 */
package com.telmelia.featurev2.contactdetails

import androidx.paging.n
import unnamed.PagedFields
import unnamed.PendingContactFields

internal class PendingEmailEditsPageTransform {
    suspend operator fun invoke(
        emails: PagedFields,
        pendingEmailEdits: PendingContactFields
    ): PagedFields {
        // With no upserts and no deletes there is nothing to apply, so the input is returned
        // unchanged.
        if (pendingEmailEdits.fieldUpserts.isEmpty() && pendingEmailEdits.fieldDeleteIds.isEmpty()) {
            return emails
        }

        val withUpdatesAndDeletes = n.b(
            n.e(emails, applyPendingEmailEditsToPage(pendingEmailEdits)),
            applyPendingEmailEditsToAll(pendingEmailEdits)
        )

        return withUpdatesAndDeletes
    }
}
