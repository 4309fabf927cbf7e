/*
 * Overlays a pending edit onto an email entry, using the upsert stored under the entry's id.
 */
package com.telmelia.featurev2.contactdetails

import unnamed.PendingContactFields
import unnamed.PersonEmailAddress
import unnamed.ScalarField

internal class PendingEmailEditMapper(
    private val presenterState: PendingContactFields,
) {
    fun apply(emailEdit: PersonEmailAddress): PersonEmailAddress {
        // Entries with no upsert, or whose upsert is not a ScalarField, come back unchanged.
        val pendingField = presenterState.fieldUpserts[emailEdit.id] as? ScalarField
            ?: return emailEdit
        return PersonEmailAddress(
            id = emailEdit.id,
            emailAddress = pendingField.value,
            label = pendingField.label,
        )
    }
}
