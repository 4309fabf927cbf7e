/*
 * Pairs a contact template item validation error code with an optional message.
 */
package unnamed

import com.telmelia.graphql.api.type.ContactTemplateItemValidationErrorCode

data class OnContactTemplateItemValidationError(
  @JvmField val code: ContactTemplateItemValidationErrorCode,
  @JvmField val message: String?,
)
