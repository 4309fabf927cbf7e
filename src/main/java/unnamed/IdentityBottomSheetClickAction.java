/*
 * Click handler for the identity-verification bottom sheet: the action type chosen at construction
 * picks one of four outcomes, each of which launches something from the fragment's context and
 * then dismisses the fragment. Type 0 logs an event and starts StripeIdentityActivity, while types
 * 1 and 2 and every other value open support pages in an external browser. Types 1 and the default
 * also log an analytics event.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telmelia.feature.verification.IdentityVerificationBottomDialogFragment;
import com.telmelia.stripe.identity.StripeIdentityActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IdentityBottomSheetClickAction implements Function0<Unit> {
    /**
     * Any value other than 0, 1 or 2 falls to the default cancel-subscription branch, so 3 and -1
     * behave alike.
     */
    public final int actionType;
    public final IdentityVerificationBottomDialogFragment fragment;

    public IdentityBottomSheetClickAction(final IdentityVerificationBottomDialogFragment fragment, final int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        final int actionType = this.actionType;
        final IdentityVerificationBottomDialogFragment fragment = this.fragment;
        switch (actionType) {
            case 0: {
                AppLogger.logSimpleEvent("ux_kyc_stripe_start");
                // requireContext throws if the fragment is not attached, so this must run while
                // the sheet is shown.
                final Context context = fragment.requireContext();
                context.getClass();
                context.startActivity(new Intent(context, StripeIdentityActivity.class));
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                AppLogger.logSimpleEvent("ux_kyc_contact_support");
                final Context context = fragment.requireContext();
                context.getClass();
                OpenExternalBrowserKt.openExternalBrowser(context, "https://support.example/hc/en-us/requests/new?ticket_form_id=16034351116055");
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            // Type 2 opens its page without logging any event.
            case 2: {
                final Context context = fragment.requireContext();
                context.getClass();
                OpenExternalBrowserKt.openExternalBrowser(context, "https://support.example/hc/en-us/articles/12927984782487");
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                AppLogger.logSimpleEvent("ux_kyc_cancel_subscription");
                final Context context = fragment.requireContext();
                context.getClass();
                OpenExternalBrowserKt.openExternalBrowser(context,
                        "https://support.example/hc/en-us/articles/1500009886381-How-to-cancel-your-subscription");
                fragment.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
