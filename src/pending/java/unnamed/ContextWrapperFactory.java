/*
 * Builds a WindowMetrics2 from a ContextWrapper and a ContextDimensionProvider, leaving the method
 * to implementations.
 */
package unnamed;

import android.content.ContextWrapper;

public interface ContextWrapperFactory {
    WindowMetrics2 create(ContextWrapper context, ContextDimensionProvider dimensionProvider);
}
