package unnamed

import com.telmelia.graphql.api.type.ContactTemplateItemValidationErrorCode

/**
 * The `... on ContactTemplateItemValidationError { code message }` branch of a template item's result (as
 * its adapter, ContactTemplateItemValidationErrorAdapter, reads it: the code is required, the message may be null).
 */
data class ContactTemplateValidationError(
    @JvmField val code: ContactTemplateItemValidationErrorCode,
    @JvmField val message: String?,
)
