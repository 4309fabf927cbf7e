/*
 * Factory that creates the verification component from a parent component, the verification sheet
 * arguments, a host and two of the activity arguments.
 */
package unnamed;

import com.stripe.android.identity.IdentityActivity;
import com.stripe.android.identity.IdentityVerificationSheetContract;

public final class IdentityVerificationFactory implements VerificationComponentFactory {
    public final ParentComponent parentComponent;

    public IdentityVerificationFactory(final ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final VerificationComponent createWorkflow(final IdentityVerificationSheetContract.Args args, final IdentityActivity identityActivity, final IdentityActivity identityActivity2, final IdentityActivity identityActivity3, final VerificationHost verificationHost, final IdentityActivity identityActivity4, final IdentityActivity identityActivity5) {
        // getClass null-checks args and host; only the third and fourth IdentityActivity arguments
        // are passed on to the component.
        args.getClass();
        verificationHost.getClass();
        return new VerificationComponentImpl(this.parentComponent, args, identityActivity3, verificationHost, identityActivity4);
    }
}
