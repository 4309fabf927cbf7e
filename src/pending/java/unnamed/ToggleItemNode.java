/*
 * Modifier node that reports its enabled and merging flags and fills a semantics node by running
 * the stored action on it. enabled and action can be reassigned after construction, but merging
 * cannot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleItemNode
extends ModifierNode
implements SemanticsConfigurator {
    public final boolean merging;
    public boolean enabled;
    public Function1 action;

    public ToggleItemNode(boolean enabled, boolean merging, Function1 action) {
        this.enabled = enabled;
        this.merging = merging;
        this.action = action;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void applySemantics(SemanticsNode semanticsNode) {
        this.action.invoke(semanticsNode);
    }

    @Override
    public final boolean isMerging() {
        return this.merging;
    }
}
