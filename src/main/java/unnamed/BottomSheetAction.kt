package unnamed

/**
 * What a bottom sheet's view model asks of its sheet; the filters sheet's only action is Dismiss
 * (as ConversationFiltersBottomSheetFragment, its one caller in the build, reads it).
 */
sealed interface BottomSheetAction {
    data object Dismiss : BottomSheetAction
}
