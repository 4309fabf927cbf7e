package unnamed

/** Asks the force update screen to close (the update has finished). */
object FinishAction
