package unnamed

data class CurrentUserData3(
  val me: MeUserGroups,
) : MeTaskHolder {
  /**
   * Prints as "Data(...)" rather than using the class name.
   */
  override fun toString(): String = "Data(me=$me)"
}
