package unnamed

import com.telmelia.graphql.api.type.ContactTemplateItemValidationErrorCode

/**
 * Validation error for a contact template item; message may be null.
 */
data class OnContactTemplateItemValidationError(
  val code: ContactTemplateItemValidationErrorCode,
  val message: String?,
)
