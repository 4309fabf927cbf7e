package com.telmelia.feature.onboarding.login

import androidx.annotation.StringRes

/** A one-off event of LoginViewModel, handled once by LoginFragment. */
interface LoginEvent {
    data object HidePasswordKeyboard : LoginEvent
    data object Retry : LoginEvent
    data object ShowEnvironmentSelector : LoginEvent
}

/** Show the message [messageRes] in a toast. */
data class ShowErrorEvent(@StringRes val messageRes: Int) : LoginEvent

/** A sign-in code went to [email]: open the code screen. */
data class EmailCodeSentEvent(val email: String) : LoginEvent

/** No code could be sent to [email]: open the email-not-found sheet. */
data class EmailCodeRequestFailedEvent(val email: String) : LoginEvent

/** Give the email field these IME options. */
data class SetImeOptionsEvent(val imeOptions: Int) : LoginEvent

/** Open the environment sheet. */
val EnvironmentChanged: LoginEvent get() = LoginEvent.ShowEnvironmentSelector

data object RateLimited : LoginEvent

/** The email sign-in screen's state; [email] and [password] are what the fields hold. */
data class LoginUiState(val email: String?, val password: String?, val isLoading: Boolean)

/** The outcome of RequestEmailCodeUseCase as the sign-in screens read it. */
enum class EmailCodeResult { Success, Error, RateLimited }
