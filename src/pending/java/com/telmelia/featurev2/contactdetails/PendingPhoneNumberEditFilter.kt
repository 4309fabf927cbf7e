/*
 * Keeps a phone entry only when its numberId is absent from the pending state's deleted field ids.
 */
package com.telmelia.featurev2.contactdetails

import unnamed.PendingContactFields
import unnamed.PersonPhoneNumber

internal class PendingPhoneNumberEditFilter(
    private val presenterState: PendingContactFields,
) {
    fun isKept(phoneEdit: PersonPhoneNumber): Boolean =
        phoneEdit.numberId !in presenterState.fieldDeleteIds
}
