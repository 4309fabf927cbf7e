/*
 * A serializable error list plus an optional missing list that defaults to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable data class VerificationPageDataRequirements(
  val errors: List<String>,
  val missings: List<String>? = null,
)
