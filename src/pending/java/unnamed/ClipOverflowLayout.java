/*
 * Passes two widget objects unchanged to the ComponentBase constructor; the class initializer also
 * references the Clip overflow type of Compose flow layouts.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow$OverflowType;

public final class ClipOverflowLayout extends ComponentBase {
    public static final int CLIP_OVERFLOW = 0;

    static {
        FlowLayoutOverflow$OverflowType type = FlowLayoutOverflow$OverflowType.Clip;
    }

    public ClipOverflowLayout(Object firstWidget, Object lastWidget) {
        super(firstWidget, lastWidget);
    }
}
