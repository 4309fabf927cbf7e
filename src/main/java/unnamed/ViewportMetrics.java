/*
 * Contract for width, height, a map form and invalidate; getFormatter returns null unless
 * overridden.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface ViewportMetrics {
    Map toMap();

    default Function1 getFormatter() {
        return null;
    }

    void invalidate();

    int getHeight();

    int getWidth();
}
