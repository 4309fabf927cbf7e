package onboarding

import android.content.Context

/** The email-not-found sheet's state: the [email] that has no account. */
data class UiState(val context: Context, val email: String?)
