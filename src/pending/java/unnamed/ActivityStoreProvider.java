/*
 * Supplies, on demand as a Kotlin no-argument function, either the given activity's ViewModelStore
 * or its default view-model creation extras.
 */
package unnamed;

import com.stripe.android.identity.IdentityActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreProvider implements Function0 {
    public final int kind;
    public final IdentityActivity activity;

    public ActivityStoreProvider(IdentityActivity identityActivity, int i) {
        this.kind = i;
        this.activity = identityActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ActivityContext activityContext = this.activity;
        // Kind 0 returns the ViewModelStore; any other value returns the default creation extras.
        switch (i) {
            case 0:
                return activityContext.getViewModelStore();
            default:
                return activityContext.getDefaultViewModelCreationExtras();
        }
    }
}
