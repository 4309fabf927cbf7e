/*
 * Reads the current window bounds and density from the platform WindowManager. create returns both
 * values as a WindowMetrics2, and resolveDimension returns only the density. The two shared
 * instances, standard and alternate, hold no state and behave the same.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowMetricsProvider implements ContextDimensionProvider, ContextWrapperFactory {
    public static final WindowMetricsProvider standard = new WindowMetricsProvider();
    public static final WindowMetricsProvider alternate = new WindowMetricsProvider();

    @Override
    public WindowMetrics2 create(ContextWrapper wrapper, ContextDimensionProvider contextDimensionProvider) {
        WindowManager windowManager;
        contextDimensionProvider.getClass();
        // A UI context supplies the WindowManager of its own window. For any other context, the
        // application context's WindowManager is used instead.
        if (wrapper.isUiContext()) {
            windowManager = wrapper.getSystemService(WindowManager.class);
        } else {
            Context applicationContext = wrapper.getApplicationContext();
            Object systemService = applicationContext.getSystemService(WindowManager.class);
            windowManager = (WindowManager) systemService;
        }
        WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
        Rect bounds = metrics.getBounds();
        bounds.getClass();
        WindowMetrics metrics2 = windowManager.getCurrentWindowMetrics();
        float density = metrics2.getDensity();
        return new WindowMetrics2(bounds, density);
    }

    @Override
    public float resolveDimension(ContextWrapper wrapper) {
        // Unlike create, this asks the wrapper itself for the WindowManager, whatever kind of
        // context it is.
        Object systemService = wrapper.getSystemService(WindowManager.class);
        WindowMetrics metrics = ((WindowManager) systemService).getCurrentWindowMetrics();
        return metrics.getDensity();
    }
}
