/*
 * Routes activity results to one of two handlers chosen by kind: 0 handles a permission result for
 * the voicemail recording fragment, and any other value handles an identity verification outcome
 * for a controller's activity. target and result must match kind, because both are cast with as,
 * which throws ClassCastException on a mismatch. functionDelegate describes the matching method on
 * target, and equals and hashCode rely on it, so adapters for the same method and receiver compare
 * equal.
 */
package unnamed

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.telmelia.R
import com.telmelia.feature.settings.phone.voicemail.RecordVoicemailFragment
import com.telmelia.feature.verification.StripeIdentityActivity
import com.stripe.android.identity.IdentityVerificationSheet.VerificationFlowResult
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

class ResultListenerAdapter(val target: Any, val kind: Int) : androidx.activity.result.ActivityResultCallback<Any>, kotlin.jvm.internal.FunctionAdapter {

    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                val isGranted = result as Boolean
                val fragment = target as RecordVoicemailFragment

                // A denied permission leaves the UI state unchanged; a grant resets startTime to
                // null.
                if (isGranted) {
                    fragment.viewModel.uiState.update { state -> state.copy(startTime = null) }
                }
            }
            else -> {
                val result = result as VerificationFlowResult
                // Requires the controller's activity to be a StripeIdentityActivity, or this
                // throws ClassCastException.
                val activity = (target as IdentityVerificationController).activity as StripeIdentityActivity

                // Each branch logs an analytics event, shows a short toast and finishes the
                // activity, so the screen closes once a result arrives.
                when (result) {
                    is VerificationFlowResult.Completed -> {
                        AppLogger.logDebug("StripeIdentity -> Verification Flow Completed!")
                        AppLogger.logInfoWithDefaults("ux_kyc_stripe_success")

                        // Show completion message
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.verification_completed_message),
                            Toast.LENGTH_SHORT
                        ).show()

                        // Finish activity
                        activity.finish()
                    }

                    is VerificationFlowResult.Canceled -> {
                        AppLogger.logInfoWithDefaults("ux_kyc_stripe_cancel")
                        AppLogger.logDebug("StripeIdentity -> Verification Flow Cancelled!")

                        // Show cancellation message
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.verification_cancelled_message),
                            Toast.LENGTH_SHORT
                        ).show()

                        // Finish activity
                        activity.finish()
                    }

                    is VerificationFlowResult.Failed -> {
                        AppLogger.logInfoWithDefaults("ux_kyc_stripe_error")
                        AppLogger.logErrorWithDefaults("StripeIdentity -> Verification Flow Failed!", cause = result.c)

                        // Show error message
                        Toast.makeText(
                            activity,
                            result.c.localizedMessage ?: activity.getString(R.string.verification_failed_message),
                            Toast.LENGTH_SHORT
                        ).show()

                        // Finish activity
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * Matches any callback that is also a FunctionAdapter, including other adapter types, by
     * comparing their function delegates.
     */
    override fun equals(other: Any?): Boolean =
        other is ActivityResultCallback<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    /**
     * Builds a new function reference on each read, naming the target's handler method and its JVM
     * signature for the current kind; here it is read only by equals and hashCode.
     */
    override val functionDelegate: Function<*>
        get() = when (kind) {
            0 -> FunctionReferenceImpl(1, target as RecordVoicemailFragment, RecordVoicemailFragment::class.java, "handlePermissionResult", "handlePermissionResult(Z)V", 0)
            else -> FunctionReferenceImpl(1, target as IdentityVerificationController, IdentityVerificationController::class.java, "onVerificationFlowResult", "onVerificationFlowResult(Lcom/stripe/android/identity/IdentityVerificationSheet\$VerificationFlowResult;)V", 0)
        }

    /**
     * The hash follows the delegate so it stays consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
