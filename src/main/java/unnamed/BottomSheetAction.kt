package unnamed

/**
 * What a bottom sheet's view model asks of its sheet; the filters sheet's only action is Dismiss
 * (written from ConversationFiltersBottomSheetFragment, its one caller in the build).
 */
sealed interface BottomSheetAction {
    data object Dismiss : BottomSheetAction
}
