/*
 * Keeps one shared component built from the Clip overflow type and a null second value, both
 * passed unchanged to ComponentBase.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow$OverflowType;

public final class ClipOverflowComponent extends ComponentBase {
    public static final ClipOverflowComponent clipInstance;

    static {
        clipInstance = new ClipOverflowComponent(FlowLayoutOverflow$OverflowType.Clip, null);
    }

    public ClipOverflowComponent(Object first, Object second) {
        super(first, second);
    }
}
