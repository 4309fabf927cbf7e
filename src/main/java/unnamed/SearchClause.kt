/*
 * A serializable clause listing the terms to contain; its phoneNumbers flag is true unless set
 * otherwise.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchClause(
  val contains: List<String>,
  val phoneNumbers: Boolean = true,
)
