/*
 * Combines timeout and lifecycle listening, with empty default bodies for onUpdate and onTimeout
 * so implementers override only what they need.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorNode;

public interface TimedListener extends TimeoutListener, LifecycleListener {
    default void onUpdate(VectorNode vectorNode) {
    }

    @Override
    default void onTimeout(long time) {
    }
}
