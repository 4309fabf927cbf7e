package com.telmelia.feature.onboarding.login

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.telmelia.R

/** The email sign-in screen's actions (Safe Args form), each with the email as argument. */
object LoginFragmentDirections {
    fun actionToEmailCodeSent(email: String): NavDirections = EmailAction(R.id.action_to_email_code_sent, email)

    fun actionToEmailCodeRequestFailed(email: String): NavDirections = EmailAction(R.id.action_to_email_code_request_failed, email)

    private data class EmailAction(override val actionId: Int, val email: String) : NavDirections {
        override val arguments: Bundle
            get() = bundleOf("email" to email)
    }
}
