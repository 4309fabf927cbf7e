/*
 * Activity lifecycle callback that runs before each activity is created. If the activity is an
 * androidx.fragment.app.q, it passes the held DeferredFragment and true to t().a0; other
 * activities are ignored.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class FragmentCallbacksRegistrar implements EmptyActivityLifecycleCallbacks {
    public final DeferredFragment fragmentManagerCallbacks;

    public FragmentCallbacksRegistrar(DeferredFragment deferredFragment) {
        this.fragmentManagerCallbacks = deferredFragment;
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        if (activity instanceof androidx.fragment.app.q) {
            ((androidx.fragment.app.q) activity).t().a0(this.fragmentManagerCallbacks, true);
        }
    }
}
