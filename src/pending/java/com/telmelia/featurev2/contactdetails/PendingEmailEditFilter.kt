/*
 * Keeps an email entry only when its id is absent from the pending state's deleted field ids.
 */
package com.telmelia.featurev2.contactdetails

import unnamed.PendingContactFields
import unnamed.PersonEmailAddress

internal class PendingEmailEditFilter(
    private val presenterState: PendingContactFields,
) {
    fun isKept(emailEdit: PersonEmailAddress): Boolean =
        emailEdit.id !in presenterState.fieldDeleteIds
}
