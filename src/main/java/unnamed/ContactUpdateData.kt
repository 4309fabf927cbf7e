package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * The data of ContactUpdateMutation (`contactUpdate(input:) { __typename ... on ContactUpdateSuccess { contactId }
 * ... on ContactUnexpectedError { reason } }`): the result's __typename and its two
 * branches, the build's models of the same selections (ContactIdAdapter's ContactId, ReasonAdapter12's
 * ContactUnexpectedError3).
 */
data class ContactUpdateData(
    @JvmField val contactUpdate: ContactUpdateResult,
) : Mutation.Data

/** The `contactUpdate` result: its __typename and the branch its type matched. */
data class ContactUpdateResult(
    @JvmField val __typename: String,
    @JvmField val onContactUpdateSuccess: ContactId?,
    @JvmField val onContactUnexpectedError: ContactUnexpectedError3?,
)
