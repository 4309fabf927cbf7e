package com.telmelia.feature.onboarding

/** A one-off event of OnboardingViewModel, handled once by its screen. */
sealed interface OnboardingEvent

/** Open the email sign-in screen. */
data object Login : OnboardingEvent

/** Sign-in is under way: show progress. */
data object Loading : OnboardingEvent

/** Sign-in failed: show [message]. */
data class ShowError(val message: String) : OnboardingEvent

/** No account yet: open the sign-up page, prefilled with [email] when one is saved. */
data class SignupWithEmail(val email: String) : OnboardingEvent
