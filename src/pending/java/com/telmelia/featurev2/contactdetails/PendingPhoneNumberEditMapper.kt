/*
 * Overlays a pending ScalarField edit, looked up by numberId, onto a phone entry; entries without
 * one return unchanged.
 */
package com.telmelia.featurev2.contactdetails

import unnamed.PendingContactFields
import unnamed.PersonPhoneNumber
import unnamed.ScalarField

internal class PendingPhoneNumberEditMapper(
    private val presenterState: PendingContactFields,
) {
    fun apply(phoneEdit: PersonPhoneNumber): PersonPhoneNumber {
        val pendingField = presenterState.fieldUpserts[phoneEdit.numberId] as? ScalarField
            ?: return phoneEdit
        // The pending label fills both the third and the fourth constructor arguments.
        return PersonPhoneNumber(
            phoneEdit.numberId,
            pendingField.value,
            pendingField.label,
            pendingField.label,
        )
    }
}
