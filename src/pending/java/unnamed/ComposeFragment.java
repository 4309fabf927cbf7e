/*
 * A modifier node that applies an entry under the ActivityStatusMapper.TYPE_ACTIVITY_STATUS key
 * when asked for semantics and again when it becomes visible.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeFragment extends ModifierNode implements SemanticsProvider {
    public ResultMapper2 viewModelHolder;

    @Override
    public final void applySemantics(SemanticsNode semanticsNode) {
        AvatarColors.applyWithKey(this, ActivityStatusMapper.TYPE_ACTIVITY_STATUS, new ToggleableSemanticsAction(semanticsNode, 0));
        // getClass throws NullPointerException if viewModelHolder is unset.
        this.viewModelHolder.getClass();
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final void onBecomeVisible() {
        AvatarColors.applyWithKey(this, ActivityStatusMapper.TYPE_ACTIVITY_STATUS, new ResultMapper2(11));
    }
}
