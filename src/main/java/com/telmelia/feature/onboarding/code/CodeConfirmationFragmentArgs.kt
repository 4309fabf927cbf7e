package com.telmelia.feature.onboarding.code

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/** The code screen's argument (Safe Args form): the [email] the code was sent to. */
data class CodeConfirmationFragmentArgs(val email: String) : NavArgs {
    fun toBundle(): Bundle = bundleOf("email" to email)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CodeConfirmationFragmentArgs =
            CodeConfirmationFragmentArgs(requireNotNull(bundle.getString("email")) { "Argument \"email\" is missing" })
    }
}
