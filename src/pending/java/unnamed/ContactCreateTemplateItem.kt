package unnamed

/**
 * __typename names the result type; every variant field is nullable.
 */
data class ContactCreateTemplateItem(
    @JvmField val __typename: String,
    @JvmField val onContactCreateTemplateItemSuccess: CreateContactTemplateSuccess?,
    @JvmField val onContactTemplateItemValidationError: ContactTemplateValidationError?,
    @JvmField val onContactUnexpectedError: ContactUnexpectedError4?
)
