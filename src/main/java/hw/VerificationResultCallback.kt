/*
 * Maps each flow result the identity sheet reports to a response, using the activity both as the
 * toast's context and as the screen that is closed.
 */
package hw

import android.widget.Toast
import com.stripe.android.identity.IdentityVerificationSheet
import com.stripe.android.identity.IdentityVerificationSheet.VerificationFlowResult
import com.telmelia.R
import com.telmelia.stripe.identity.StripeIdentityActivity
import unnamed.AppLogger

/**
 * The verification sheet's result for StripeIdentityActivity, as ResultListenerAdapter's
 * verification branch handles it (that adapter waits with the other copy of the activity): every
 * outcome logs an event, shows a short toast and finishes the activity.
 */
class VerificationResultCallback(private val activity: StripeIdentityActivity) :
    IdentityVerificationSheet.IdentityVerificationCallback {
    override fun onVerificationFlowResult(verificationFlowResult: VerificationFlowResult) {
        // Binding the subject to result lets the Failed branch read its throwable after the smart
        // cast.
        when (val result = verificationFlowResult) {
            is VerificationFlowResult.Completed -> {
                // Each branch logs an info event whose name ends in success, cancel or error,
                // besides a debug or error line.
                AppLogger.logDebug("StripeIdentity -> Verification Flow Completed!")
                AppLogger.logInfo("ux_kyc_stripe_success")
                Toast.makeText(activity, activity.getString(R.string.verification_completed_message), Toast.LENGTH_SHORT).show()
                activity.finish()
            }

            is VerificationFlowResult.Canceled -> {
                AppLogger.logInfo("ux_kyc_stripe_cancel")
                AppLogger.logDebug("StripeIdentity -> Verification Flow Cancelled!")
                Toast.makeText(activity, activity.getString(R.string.verification_cancelled_message), Toast.LENGTH_SHORT).show()
                activity.finish()
            }

            is VerificationFlowResult.Failed -> {
                AppLogger.logInfo("ux_kyc_stripe_error")
                AppLogger.logError("StripeIdentity -> Verification Flow Failed!", result.throwable)
                // The toast shows the throwable's own localized message when it has one; only a
                // null message falls back to the generic failure text.
                Toast.makeText(
                    activity,
                    result.throwable.localizedMessage ?: activity.getString(R.string.verification_failed_message),
                    Toast.LENGTH_SHORT
                ).show()
                // finish comes last in each branch, after the toast has been shown with the
                // activity as context.
                activity.finish()
            }
        }
    }
}
