/*
 * Open target naming a user profile by its user id.
 */
package unnamed

data class OpenUserProfile(val userId: String) : Openable
