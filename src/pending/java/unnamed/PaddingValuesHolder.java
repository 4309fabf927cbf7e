package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Each getter reads the PaddingProvider held in state. Replacing that value changes all four sides
 * at once.
 */
public final class PaddingValuesHolder implements PaddingProvider {

    /**
     * Padding starts at zero on every side.
     */
    public final ValueSetter state = SnapshotStateKt.mutableStateOf(
            new FixedPadding(0.0f, 0.0f, 0.0f, 0.0f), SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final float getTop() {
        return ((PaddingProvider) ((MutableState) this.state).getValue()).getTop();
    }

    @Override
    public final float getStart(LayoutDirection layoutDirection) {
        return ((PaddingProvider) ((MutableState) this.state).getValue()).getStart(layoutDirection);
    }

    @Override
    public final float getEnd(LayoutDirection layoutDirection) {
        return ((PaddingProvider) ((MutableState) this.state).getValue()).getEnd(layoutDirection);
    }

    @Override
    public final float getBottom() {
        return ((PaddingProvider) ((MutableState) this.state).getValue()).getBottom();
    }
}
