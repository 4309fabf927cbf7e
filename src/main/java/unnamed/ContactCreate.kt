/*
 * Carries a type name with a nullable success payload and a nullable unexpected-error reason.
 */
package unnamed

data class ContactCreate(
    val __typename: String,
    val onContactCreateSuccess: ContactCreateSuccess?,
    val onContactUnexpectedError: ReasonPayload?
)
