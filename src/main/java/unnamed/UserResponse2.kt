/*
 * Serializable user with a required id; missing first and last names decode as null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class UserResponse2(
    val id: String,
    val firstName: String? = null,
    val lastName: String? = null,
) {
    override fun toString(): String = "UserResponse(id=$id, firstName=$firstName, lastName=$lastName)"
}
