/*
 * View-model factory that creates com.stripe.android.identity.viewmodel.a from the Application
 * found in the creation extras plus the six collaborators passed to its constructor.
 */
package unnamed;

import android.app.Application;

import com.stripe.android.identity.IdentityActivity;

public final class IdentityViewModelFactory3 implements ViewModelFactory {
    public final IdentityActivity activity;
    public final com.stripe.android.identity.analytics.b analyticsTracker;
    public final StoreConverter config;
    public final IdentityStateHolder stateHolder;
    public final com.stripe.android.identity.analytics.a analytics;
    public final com.stripe.android.identity.viewmodel.c viewModelProvider;

    public IdentityViewModelFactory3(IdentityActivity activity, com.stripe.android.identity.analytics.b analyticsTracker, StoreConverter config, IdentityStateHolder stateHolder, com.stripe.android.identity.analytics.a analytics, com.stripe.android.identity.viewmodel.c viewModelProvider) {
        this.activity = activity;
        this.analyticsTracker = analyticsTracker;
        this.config = config;
        this.stateHolder = stateHolder;
        this.analytics = analytics;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final BaseViewModel create(Class cls, ViewModelExtras creationExtras) {
        BoundedCache boundedCache = ViewModelKeys.APPLICATION_KEY;
        // The Application is looked up under ViewModelKeys.APPLICATION_KEY. The cls argument is
        // not read, so every call builds the same view-model type.
        Object obj = creationExtras.map.get(boundedCache);
        if (obj != null) {
            // The constructor takes its arguments in a different order from the fields:
            // stateHolder and analytics come before analyticsTracker, config and activity.
            return new com.stripe.android.identity.viewmodel.a((Application) obj, this.stateHolder, this.analytics, this.analyticsTracker, this.config, this.activity, this.viewModelProvider);
        }
        // With no Application in the extras, ImageHelper.throwIllegalArgument is called with a
        // fixed message instead of building the view model.
        ImageHelper.throwIllegalArgument("Required value was null.");
        return null;
    }
}
