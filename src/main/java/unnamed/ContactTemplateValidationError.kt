package unnamed

import com.telmelia.graphql.api.type.ContactTemplateItemValidationErrorCode

/**
 * The `... on ContactTemplateItemValidationError { code message }` branch of a template item's result (written from
 * its adapter, ContactTemplateItemValidationErrorAdapter: the code is required, the message may be null).
 */
data class ContactTemplateValidationError(
    @JvmField val code: ContactTemplateItemValidationErrorCode,
    @JvmField val message: String?,
)
