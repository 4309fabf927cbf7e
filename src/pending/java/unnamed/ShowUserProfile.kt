/*
 * An alert action that carries the id of the user whose profile is shown.
 */
package unnamed

data class ShowUserProfile(val userId: String) : AlertAction3
