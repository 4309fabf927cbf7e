/*
 * Forwards all four inset queries to an InsetsSource held inside state created by
 * androidx.compose.runtime.f.j. Each call reads the state's current value at call time, so any
 * later change to that value redirects subsequent queries without rebuilding this object.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class StateBackedIntrinsics implements InsetsSource {
    public final ValueSetter delegateState;

    public StateBackedIntrinsics(InsetsSource initialDelegate) {
        // The initial delegate is stored only inside the state holder. Reads later cast this
        // holder to MutableState2, which must hold for every method to work.
        this.delegateState = androidx.compose.runtime.f.j(initialDelegate);
    }

    @Override
    public final int verticalInset(DensityInfo density) {
        // The delegate is fetched anew on each call rather than cached, so results follow
        // whichever source the state holds at that moment.
        return ((InsetsSource) ((MutableState2) this.delegateState).getValue()).verticalInset(density);
    }

    @Override
    public final int horizontalInset(DensityInfo density, LayoutDirection layoutDirection) {
        return ((InsetsSource) ((MutableState2) this.delegateState).getValue()).horizontalInset(density, layoutDirection);
    }

    @Override
    public final int oppositeVerticalInset(DensityInfo density) {
        return ((InsetsSource) ((MutableState2) this.delegateState).getValue()).oppositeVerticalInset(density);
    }

    @Override
    public final int oppositeHorizontalInset(DensityInfo density, LayoutDirection layoutDirection) {
        return ((InsetsSource) ((MutableState2) this.delegateState).getValue()).oppositeHorizontalInset(density, layoutDirection);
    }
}
