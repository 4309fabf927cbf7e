package unnamed

/** CanPlaceCallUseCase's outcome when the call may be placed in the app. */
data object CallAllowed
