package unnamed

/** A one-off effect that a view model hands its screen once (navigation, a message). */
interface ViewEffect
