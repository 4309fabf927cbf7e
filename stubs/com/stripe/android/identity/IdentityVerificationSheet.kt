package com.stripe.android.identity

import android.net.Uri
import androidx.activity.ComponentActivity

/**
 * Stand-in for Stripe Identity's IdentityVerificationSheet (com.stripe:identity, not served by the
 * registry): only the members the app calls. No identity check is made: present() reports
 * Canceled to the callback, as when the user closes the sheet without verifying, so the caller's
 * result handling runs.
 */
interface IdentityVerificationSheet {
    fun present(verificationSessionId: String, ephemeralKeySecret: String)

    data class Configuration(val brandLogo: Uri)

    sealed class VerificationFlowResult {
        object Completed : VerificationFlowResult()
        object Canceled : VerificationFlowResult()
        data class Failed(val throwable: Throwable) : VerificationFlowResult()
    }

    fun interface IdentityVerificationCallback {
        fun onVerificationFlowResult(verificationFlowResult: VerificationFlowResult)
    }

    companion object {
        fun create(
            from: ComponentActivity,
            configuration: Configuration,
            identityVerificationCallback: IdentityVerificationCallback,
        ): IdentityVerificationSheet = object : IdentityVerificationSheet {
            override fun present(verificationSessionId: String, ephemeralKeySecret: String) {
                identityVerificationCallback.onVerificationFlowResult(VerificationFlowResult.Canceled)
            }
        }
    }
}
