/*
 * Mutable holder for two view groups, two flags and two offsets starting at zero.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutState {
    public ViewGroup container;
    public boolean isEnabled;
    public boolean isStarted;
    public ViewGroup overlay;
    public int widthOffset = 0;
    public int heightOffset = 0;
}
