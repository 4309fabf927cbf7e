/*
 * Pairs a show flag with optional Stripe Identity bottom-sheet content, which may be null.
 */
package unnamed

import com.stripe.android.identity.networking.models.VerificationPageStaticContentBottomSheetContent

data class BottomSheetState(
    val shouldShow: Boolean,
    val content: VerificationPageStaticContentBottomSheetContent?,
)
