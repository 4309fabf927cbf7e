package unnamed;

import androidx.compose.runtime.Composer;
/**
 * A single callback, so implementations can be passed as a function.
 */
public interface ActionHandler {
   void handle(OverlayHolder holder, Composer composer, int changed);
}
