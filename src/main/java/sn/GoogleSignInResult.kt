package sn

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * How the Google sign-in screen ended: cancelled, or with the chosen [GoogleSignInAccount].
 */
sealed interface GoogleSignInResult {
    data object Cancelled : GoogleSignInResult

    data class Success(val account: GoogleSignInAccount) : GoogleSignInResult
}
