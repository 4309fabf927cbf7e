/*
 * Combines two ItemListPage sources into one. getSelection pairs their selections in a
 * SplitDimensionAnimator, isEnabled holds only when both sources are enabled, and getItems always
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.List;

public final class SplitDimensionPathValue implements SelectionState
{
    public final ItemListPage first;

    public final ItemListPage second;

    public SplitDimensionPathValue(final ItemListPage first, final ItemListPage second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final AnimatorHandle getSelection() {
        return new SplitDimensionAnimator(first.getSelection(), second.getSelection());
    }

    @Override
    public final List getItems() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isEnabled() {
        return first.isEnabled() && second.isEnabled();
    }
}
