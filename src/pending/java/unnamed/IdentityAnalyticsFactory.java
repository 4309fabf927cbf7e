/*
 * Provider whose get() builds a new instance of class a from Stripe's identity analytics package
 * on every call. It passes four inputs: a context, the verification sheet arguments, a repository
 * and a coroutine scope. The context, repository and scope are resolved through their providers
 * each time, while the arguments are read directly from a store.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.identity.IdentityVerificationSheetContract;

import kotlinx.coroutines.CoroutineScope;

public final class IdentityAnalyticsFactory implements Provider2 {
    public final Provider2 contextProvider;
    public final ContactsStore2 argsProvider;
    public final Provider2 repositoryProvider;
    public final Provider2 scopeProvider;

    public IdentityAnalyticsFactory(ContactsStore2 contextProvider, ContactsStore2 argsProvider,
            Provider2 repositoryProvider, Provider2 scopeProvider) {
        this.contextProvider = contextProvider;
        this.argsProvider = argsProvider;
        this.repositoryProvider = repositoryProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // The arguments come from the store's instance field rather than from get(), so the store
        // must already hold them when get() runs.
        IdentityVerificationSheetContract.Args args = (IdentityVerificationSheetContract.Args) this.argsProvider.instance;
        IdentityRepository repository = (IdentityRepository) this.repositoryProvider.get();
        CoroutineScope coroutineScope = (CoroutineScope) this.scopeProvider.get();

        return new com.stripe.android.identity.analytics.a(context, args, repository, coroutineScope);
    }
}
