/*
 * Plain holder of mutable public fields: left, top, right and bottom bounds, five boolean flags, a
 * saved Bundle, two views and several collaborators. It has no behaviour, so every holder of an
 * instance sees writes at once.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public int bottom;
    public int left;
    public PanelLayout layoutParams;
    public MenuListPresenter animator;
    public MenuController controller;
    public ViewInterpolator interpolator;
    public boolean isEnabled;
    public boolean isExpanded;
    public boolean isFocused;
    public boolean isSelected;
    public boolean isVisible;
    public int right;
    public Bundle savedState;
    public View primaryView;
    public View secondaryView;
    public int top;
}
