package codescreen

/** A one-off event of CodeConfirmationViewModel, handled once by its screen. */
interface CodeScreenEvent {
    data object ShowLoading : CodeScreenEvent
    data object HideLoading : CodeScreenEvent
    data object ClearError : CodeScreenEvent
    data object ClearCode : CodeScreenEvent
    data object HideKeyboard : CodeScreenEvent
    data object OpenEmailApp : CodeScreenEvent
    data object Verified : CodeScreenEvent
}

/** Show [message]. */
data class ShowMessageEvent(val message: String) : CodeScreenEvent

/** The code screen's state: the [email] the code was sent to. */
data class CodeScreenState(val email: String)
