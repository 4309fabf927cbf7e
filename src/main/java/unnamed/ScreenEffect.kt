package unnamed

/** A one-time effect a screen's view model sends to its fragment. */
interface ScreenEffect
