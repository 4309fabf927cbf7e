/*
 * Holds a loading flag with a workspace name and a person's first name, last name and email as
 * plain strings.
 */
package unnamed

public data class EditableStateProperties(
  val isLoading: Boolean,
  val workspaceName: String,
  val firstName: String,
  val lastName: String,
  val email: String
) {
  /**
   * Every field, including the email, is printed as it is.
   */
  override fun toString(): String {
    return "EditableStateProperties(" +
      "isLoading=$isLoading, " +
      "workspaceName=$workspaceName, " +
      "firstName=$firstName, " +
      "lastName=$lastName, " +
      "email=$email)"
  }
}
