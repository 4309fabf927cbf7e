/*
 * Applies pending phone number upserts and deletes to a paged field stream, using a page-level and
 * an all-fields edit step.
 */
package com.telmelia.featurev2.contactdetails

import androidx.paging.n
import unnamed.PagedFields
import unnamed.PendingContactFields

internal class PendingPhoneNumberEditsPageTransform {
    suspend operator fun invoke(
        phoneNumbers: PagedFields,
        pendingPhoneNumberEdits: PendingContactFields
    ): PagedFields {
        // With no upserts and no deletes there is nothing to apply, so the input is returned
        // unchanged.
        if (pendingPhoneNumberEdits.fieldUpserts.isEmpty() && pendingPhoneNumberEdits.fieldDeleteIds.isEmpty()) {
            return phoneNumbers
        }

        // The page-level step is applied first, and its result is then passed on with the
        // all-fields step.
        val removedDuplicates = n.b(
            n.e(phoneNumbers, applyPendingPhoneNumberEditsToPage(pendingPhoneNumberEdits)),
            applyPendingPhoneNumberEditsToAll(pendingPhoneNumberEdits)
        )

        return removedDuplicates
    }
}
