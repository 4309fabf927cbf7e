package unnamed

/** Auth action: open the sign-in options bottom sheet. */
data object ShowBottomSheet : AuthAction
