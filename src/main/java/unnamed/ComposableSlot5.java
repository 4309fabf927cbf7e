/*
 * Contract: apply takes a value alone; renderContent also takes composable content and composer
 * state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
public interface ComposableSlot5 {
    public abstract void apply(Object value);

    public abstract void renderContent(Object value, ComposableLambda content, Composer composer, int changed);

}
