package sn

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * How the Google sign-in screen ended: cancelled, or with the chosen [GoogleSignInAccount].
 */
sealed interface GoogleSignInResult {
    data object Cancelled : GoogleSignInResult

    data class Success(val account: GoogleSignInAccount) : GoogleSignInResult
}

/**
 * The account chooser's answer [data] (GoogleSignIn reads the chosen account from it): Success
 * with the account, else Cancelled (closed, or failed).
 */
fun googleSignInResultOf(data: Intent?): GoogleSignInResult {
    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
    return if (task.isSuccessful) GoogleSignInResult.Success(task.result) else GoogleSignInResult.Cancelled
}
