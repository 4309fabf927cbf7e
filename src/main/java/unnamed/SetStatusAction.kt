package unnamed

/**
 * One-off actions the set-status view model sends its screen.
 */
sealed interface SetStatusAction

/** Leave the screen. */
object NavigateUpAction : SetStatusAction
