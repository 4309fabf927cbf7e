package unnamed

/**
 * Route to show activity actions
 */
public data class ShowActivityActionsRoute(
  public val activityId: ActivityId,
) : MessageAction {
  /**
   * Prints as "ShowActivityActions", not the class name.
   */
  override fun toString(): String = "ShowActivityActions(activityId=$activityId)"
}
