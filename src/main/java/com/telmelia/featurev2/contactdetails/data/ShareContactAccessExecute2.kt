/*
 * Sends a contact-share mutation through the Apollo client and throws a FeatureError if it fails,
 * returning nothing otherwise. When the response has data, only the payload's unexpected-error
 * field counts. Without data, a transport exception takes priority over the GraphQL response
 * errors.
 */
package com.telmelia.featurev2.contactdetails.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import unnamed.ContactShareInput
import unnamed.ContactShareMutation
import unnamed.ShareTarget
import unnamed.ShareContactAccessParams as ContactParams
import unnamed.Present
import unnamed.combineErrors
import unnamed.toFeatureError

internal suspend fun BlockPhoneNumberUseCase.shareContactExecute(
    params: ContactParams,
) {
    // All three share targets are always wrapped in Present, so each is sent in the input as it
    // stands.
    val mutation = ContactShareMutation(
        input = ContactShareInput(
            contactId = params.contactId,
            shareWith = ShareTarget(
                groupIds = Present(params.groupIds),
                entireOrganization = Present(params.entireOrganization),
                contactUserIds = Present(params.userIds),
            ),
        ),
    )

    val response = apolloClient
        .mutation(mutation)
        .execute()

    val data = response.data
    val error: FeatureError? = if (data != null) {
        data.contactShare.contactUnexpectedError?.let {
            UnexpectedError(it.message)
        }
    } else {
        val exception = response.exception
        if (exception != null) {
            FeatureError.toFeatureError(exception)
        } else {
            FeatureError.combineErrors(response.errors)
        }
    }

    // A null error means success, so the function simply returns.
    error?.let { throw it }
}
