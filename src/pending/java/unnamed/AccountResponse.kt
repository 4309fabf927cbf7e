/*
 * Describes an account for kotlinx.serialization: only id is required, and every other field falls
 * back to null when absent, except directNumbers, which falls back to an empty list but can still
 * be decoded as null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class AccountResponse(
    public val id: String,
    public val email: String? = null,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val pictureUrl: String? = null,
    public val verifiedPhoneNumber: String? = null,
    public val blocked: Boolean? = null,
    public val createdAt: String? = null,
    public val updatedAt: String? = null,
    public val directNumbers: kotlin.collections.List<String>? = emptyList(),
    public val settings: unnamed.UserSettingsResponse? = null,
)
