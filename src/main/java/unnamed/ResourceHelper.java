/*
 * Resolves Android colors, strings, plurals and formatted strings from whichever Context the
 * ActivityContextHolder offers at the time. Each method prefers the holder's activity and falls
 * back to its context. The choice is made again on every call, so results follow the activity once
 * it is set or cleared.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

public final class ResourceHelper {
    public final ActivityContextHolder source;

    public ResourceHelper(ActivityContextHolder activityContextHolder) {
        this.source = activityContextHolder;
    }

    public final int getColor2(int i) {
        ActivityContextHolder activityContextHolder = this.source;
        Context activity = activityContextHolder.activity;
        // If neither activity nor context is set, the next call throws NullPointerException.
        if (activity == null) {
            activity = activityContextHolder.context;
        }
        return activity.getColor(i);
    }

    /**
     * The argument order is format arguments, then the plural resource id, then the quantity that
     * picks the plural form.
     */
    public final String getQuantityString2(Object[] objArr, int i, int size) {
        ActivityContextHolder activityContextHolder = this.source;
        Context activity = activityContextHolder.activity;
        if (activity == null) {
            activity = activityContextHolder.context;
        }
        // The format arguments are passed as a copy, so later changes to objArr do not affect this
        // call.
        String quantityString = activity.getResources().getQuantityString(i, size, Arrays.copyOf(objArr, objArr.length));
        // A null result fails here with NullPointerException instead of being returned.
        quantityString.getClass();
        return quantityString;
    }

    public final String getString2(int i) {
        ActivityContextHolder activityContextHolder = this.source;
        Context activity = activityContextHolder.activity;
        if (activity == null) {
            activity = activityContextHolder.context;
        }
        String string = activity.getString(i);
        string.getClass();
        return string;
    }

    public final String getFormattedString(int i, Object... objArr) {
        ActivityContextHolder activityContextHolder = this.source;
        Context activity = activityContextHolder.activity;
        if (activity == null) {
            activity = activityContextHolder.context;
        }
        String string = activity.getString(i, Arrays.copyOf(objArr, objArr.length));
        string.getClass();
        return string;
    }
}
