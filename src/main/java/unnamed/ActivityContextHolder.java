/*
 * Pairs a Context fixed at construction with an Activity field that callers may set or replace
 * later.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ActivityContextHolder {

    public final Context context;
    public Activity activity;

    public ActivityContextHolder(Context context) {
        this.context = context;
    }
}
