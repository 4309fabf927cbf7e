/*
 * Serializable pair of nullable ids, both defaulting to null so either may be absent when decoded;
 * toString labels it From.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class FromNumbers(
    public val directNumberId: String? = null,
    public val phoneNumberId: String? = null,
) {
    override fun toString(): String = "From(directNumberId=$directNumberId, phoneNumberId=$phoneNumberId)"
}
