/*
 * An activity lifecycle callback that, when each activity is created, reads a ReportFragment
 * constant and passes the activity to a lifecycle library helper.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ReportFragment;

public final class LifecycleInitializer extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int i = ReportFragment.e_2;
        androidx.lifecycle.d.b(activity);
    }
}
