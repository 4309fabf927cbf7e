/*
 * Single-method contract that turns a ContextWrapper into a float dimension.
 */
package unnamed;

import android.content.ContextWrapper;

public interface ContextDimensionProvider {
    float resolveDimension(ContextWrapper context);
}
