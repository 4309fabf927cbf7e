package unnamed

// The call summary details screen's one-time events. The fragment
// handles them (CopyTextAction copies its text, BackAction pops the screen); NavigateToCallView
// names the two markers as its supertypes.

/** A one-time event of a screen's view model to its fragment. */
interface Action

/** An [Action] that opens another screen. */
interface NavigateAction

/** Leave the screen. */
object BackAction : Action

/** Copy [text] to the clipboard. */
data class CopyTextAction(val text: String) : Action
