/*
 * Converts a view's current root window insets into a WindowInsetsCompat, returning null when the
 * platform has none. The result's implementation is then copied from, attached to and detached
 * from the root view, and reset, in that order.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {

    /**
     * Immediately obtain the platform's {@link View#getRootWindowInsets()}
     *
     * @return The immediately available {@link WindowInsetsCompat}, or {@code null}
     */
    public static WindowInsetsCompat getRootInsets(View view) {
        final WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        final WindowInsetsCompat result = WindowInsetsCompat.toWindowInsetsCompat(insets, null);
        // The implementation copies from its own wrapper before the root-view calls, which run
        // attachView, then onDetachedFromView, then reset.
        result.impl.copyFrom(result);
        final WindowInsetsConsumer consumer = result.impl;
        final View root = view.getRootView();
        consumer.attachView(root);
        consumer.onDetachedFromView(root);
        consumer.reset();
        return result;
    }
}
