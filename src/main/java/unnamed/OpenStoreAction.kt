package unnamed

/** Asks the force update screen to open the app's store page (no in-app update is possible). */
class OpenStoreAction
