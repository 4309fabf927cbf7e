package unnamed

/** Closes the screen (the snippet was saved or deleted). */
object ClosePageEvent : ScreenEffect
