/*
 * Holds a result's GraphQL type name and its success, validation-error or unexpected-error
 * variant, each nullable.
 */
package unnamed

data class ContactCreateTemplateItem(
    val __typename: String,
    val onContactCreateTemplateItemSuccess: CreateContactTemplateSuccess?,
    val onContactTemplateItemValidationError: ContactTemplateValidationError?,
    val onContactUnexpectedError: ContactUnexpectedError3?
)
