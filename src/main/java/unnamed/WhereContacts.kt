/*
 * Serializable wrapper placing one SearchClause under the key contacts; toString labels it Where.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WhereContacts(
    @SerialName(value = "contacts")
    val contacts: SearchClause,
) {
    override fun toString(): String = "Where(contacts=$contacts)"
}
