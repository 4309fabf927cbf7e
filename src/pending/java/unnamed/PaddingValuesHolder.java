/*
 * Padding provider whose four edges are read from a state object that holds another
 * PaddingProvider. The state starts at zero padding on every side. Each getter asks whatever
 * provider the state currently holds, so replacing the state's value changes all four edges at
 * once. Start and end pass the layout direction through unchanged.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PaddingValuesHolder implements PaddingProvider {

    public final ValueSetter state = androidx.compose.runtime.f.j(
            new FixedPadding(0.0f, 0.0f, 0.0f, 0.0f));

    @Override
    public final float getTop() {
        return ((PaddingProvider) ((MutableState2) this.state).getValue()).getTop();
    }

    @Override
    public final float getStart(LayoutDirection layoutDirection) {
        return ((PaddingProvider) ((MutableState2) this.state).getValue()).getStart(layoutDirection);
    }

    @Override
    public final float getEnd(LayoutDirection layoutDirection) {
        return ((PaddingProvider) ((MutableState2) this.state).getValue()).getEnd(layoutDirection);
    }

    @Override
    public final float getBottom() {
        return ((PaddingProvider) ((MutableState2) this.state).getValue()).getBottom();
    }
}
