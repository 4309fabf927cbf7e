/*
 * Sends a contact-update mutation through the Apollo client and leaves error handling to
 * throwIfError on the response.
 */
package com.telmelia.featurev2.contactdetails.data

import unnamed.Absent
import unnamed.ContactParams2
import unnamed.ContactUpdateInput
import unnamed.ContactUpdateMutation
import unnamed.Present
import unnamed.throwIfError

internal suspend fun BlockPhoneNumberUseCase.updateContactExecute(
    params: ContactParams2,
) {
    val mutation = ContactUpdateMutation(
        input = ContactUpdateInput(
            contactId = params.contactId,
            firstName = params.firstName?.let { Present(it) } ?: Absent,
            lastName = params.lastName?.let { Present(it) } ?: Absent,
            company = params.company?.let { Present(it) } ?: Absent,
            role = params.role?.let { Present(it) } ?: Absent,
        ),
    )

    apolloClient
        .mutation(mutation)
        .execute()
        .throwIfError()
}
