/*
 * A serializable clause of contains strings and a phoneNumbers flag that is true unless set
 * otherwise.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchClause2(
    val contains: List<String>,
    val phoneNumbers: Boolean = true,
) {
  override fun toString(): String = "SearchClause(contains=$contains, phoneNumbers=$phoneNumbers)"
}
