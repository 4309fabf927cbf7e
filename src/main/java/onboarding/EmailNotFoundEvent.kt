package onboarding

/** What the email-not-found sheet's view model asks of its sheet. */
sealed interface EmailNotFoundEvent

data object CloseEvent : EmailNotFoundEvent

data class OpenUrlEvent(val url: String) : EmailNotFoundEvent
