package unnamed

/**
 * What the call transfer sheet's view model tells its fragment (the sheet closes: DismissAction).
 * (The name CallTransferEvent is a
 * capability's.)
 */
interface CallTransferSheetEvent

/** The sheet hides the keyboard (the search field lost its focus). */
object HideKeyboardAction : CallTransferSheetEvent

/** The sheet shows [message] in a snackbar (a row that cannot be picked was tapped). */
data class CallTransferErrorState(@androidx.annotation.StringRes val message: Int) : CallTransferSheetEvent
