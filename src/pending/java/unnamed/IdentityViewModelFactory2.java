/*
 * Builds a new com.stripe.android.identity.viewmodel.d from the stored repository and args on
 * every create call, whatever model class is asked for; that class is only checked for null. Both
 * constructor arguments are null-checked before being stored, so create never receives a null
 * repository or args.
 */
package unnamed;

import com.stripe.android.identity.IdentityVerificationSheetContract;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityViewModelFactory2 implements ViewModelFactory {
    public final IdentityVerificationSheetContract.Args args;
    public final IdentityRepository repository;

    public IdentityViewModelFactory2(IdentityRepository identityRepository, IdentityVerificationSheetContract.Args args) {
        Intrinsics.checkNotNullParameter(identityRepository, "repository");
        Intrinsics.checkNotNullParameter(args, "args");
        this.repository = identityRepository;
        this.args = args;
    }

    @Override
    public final CloseableHolder create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return new com.stripe.android.identity.viewmodel.d(this.repository, this.args);
    }
}
