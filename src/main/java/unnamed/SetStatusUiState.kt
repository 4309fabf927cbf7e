package unnamed

/**
 * The set-status screen: the draft [status], and whether the saving dialog shows.
 */
data class SetStatusUiState(
    val status: UserStatus,
    val setStatusDialogVisible: Boolean,
)
