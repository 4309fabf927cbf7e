/*
 * Serializable contact search result with a required entity id and optional display fields, email
 * addresses and phone numbers.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field except entityId has a null default, so input that omits a key decodes to null for
 * that field.
 */
@Serializable
data class SearchedContact(
    val entityId: String,
    val displayName: String? = null,
    val sourceIconUrl: String? = null,
    val initials: String? = null,
    val pictureUrl: String? = null,
    val emails: List<String>? = null,
    val phoneNumbers: List<String>? = null
) {
    /**
     * Lists that are null print as null, and present lists print through their own toString.
     */
    override fun toString(): String {
        return "SearchedContact(" +
            "entityId=" + entityId + ", " +
            "displayName=" + displayName + ", " +
            "sourceIconUrl=" + sourceIconUrl + ", " +
            "initials=" + initials + ", " +
            "pictureUrl=" + pictureUrl + ", " +
            "emails=" + (emails ?: "null") + ", " +
            "phoneNumbers=" + (phoneNumbers ?: "null") + ")"
    }
}
