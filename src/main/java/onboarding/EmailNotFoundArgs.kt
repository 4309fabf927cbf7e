package onboarding

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/** The email-not-found sheet's argument (Safe Args form): the [email] that has no account. */
data class EmailNotFoundArgs(val email: String) : NavArgs {
    fun toBundle(): Bundle = bundleOf("email" to email)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailNotFoundArgs =
            EmailNotFoundArgs(requireNotNull(bundle.getString("email")) { "Argument \"email\" is missing" })
    }
}
