/*
 * An immutable snapshot of the loading flag, the workspace and account names, the email, the
 * avatar and the workspace edit permission, so any change means building a new copy.
 */
package unnamed

internal data class ProfileState(
    val isLoading: Boolean,
    val workspaceName : String,
    val accountName : String,
    val accountEmail: String,
    val accountFirstName: String,
    val accountLastName: String,
    val avatarState: AvatarState,
    val canEditWorkspace: Boolean,
) {
    /**
     * Lists all eight fields under the label State.
     */
    override fun toString(): String =
        "State(isLoading=$isLoading, workspaceName=$workspaceName, accountName=$accountName, " +
            "accountEmail=$accountEmail, accountFirstName=$accountFirstName, accountLastName=$accountLastName, " +
            "avatarState=$avatarState, canEditWorkspace=$canEditWorkspace)"
}
