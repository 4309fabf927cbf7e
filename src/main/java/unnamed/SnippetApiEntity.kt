/*
 * A snippet record from the API where only id is required; name, text, user, sharing list and
 * string timestamps may be null.
 */
package unnamed

import unnamed.SharedWithV2 as SharedWith

data class SnippetApiEntity(
    val id: String,
    val name: String?,
    val text: String?,
    val userId: String?,
    val sharedWith: List<SharedWith>?,
    val updatedAt: String?,
    val createdAt: String?,
)
