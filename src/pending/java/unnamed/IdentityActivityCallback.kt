/*
 * A single callback class in which kind, fixed at construction, selects how invoke handles its
 * argument for an IdentityActivity. Kinds 0 to 2 each end by passing a VerificationFlowResult to
 * activity.y. Any other kind instead passes a Throwable to activity.z().Q.k and calls
 * RequirementNavigator.navigateToDefault. Each branch casts its argument, so a value of the wrong
 * type throws ClassCastException, and invoke returns Unit whenever it completes.
 */
package unnamed

import com.stripe.android.identity.IdentityActivity
import com.stripe.android.identity.IdentityVerificationSheet
import com.stripe.android.identity.analytics.a
import com.stripe.android.identity.networking.models.VerificationPage

class IdentityActivityCallback(
    val activity: IdentityActivity,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val page = o as VerificationPage
                val result: IdentityVerificationSheet.VerificationFlowResult
                // If l0 is true the result is Completed, and if false it is Canceled. In both
                // cases the matching call on activity.z().g runs before activity.y.
                if (page.l0) {
                    activity.z().g.o(
                        true,
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        activity.z().c0
                    )
                    result = IdentityVerificationSheet.VerificationFlowResult.Completed.c
                } else {
                    a.m(activity.z().g, true, activity.z().c0, null, 12)
                    result = IdentityVerificationSheet.VerificationFlowResult.Canceled.c
                }
                activity.y(result)
            }
            1 -> {
                val e1 = o as Throwable
                // Two separate IllegalStateException wrappers of the same cause are built: one
                // goes to a.n and the other to the Failed result.
                a.n(
                    activity.z().g,
                    true,
                    null,
                    null,
                    IllegalStateException(e1),
                    activity.z().c0,
                    30
                )
                activity.y(
                    IdentityVerificationSheet.VerificationFlowResult.Failed(IllegalStateException(e1))
                )
            }
            2 -> {
                activity.y(o as IdentityVerificationSheet.VerificationFlowResult)
            }
            else -> {
                val e1 = o as Throwable
                activity.z().Q.k(e1)
                RequirementNavigator.navigateToDefault(activity.B0, activity)
            }
        }
        return Unit
    }
}
