/*
 * Padding source that forwards each of its four calculations to whatever PaddingSource its state
 * holds when the call is made. The state starts as a FixedPadding built with four zeros and can be
 * replaced later. The layout direction for left and right is passed through unchanged.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PaddingState implements PaddingSource {
    public final ValueSetter state = androidx.compose.runtime.f.j(new FixedPadding(0.0f, 0.0f, 0.0f, 0.0f));

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        return ((PaddingSource) ((StateValue) state).getValue()).calculateLeftPadding(layoutDirection);
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return ((PaddingSource) ((StateValue) state).getValue()).calculateRightPadding(layoutDirection);
    }

    @Override
    public final float calculateTopPadding() {
        return ((PaddingSource) ((StateValue) state).getValue()).calculateTopPadding();
    }

    @Override
    public final float calculateBottomPadding() {
        return ((PaddingSource) ((StateValue) state).getValue()).calculateBottomPadding();
    }
}
