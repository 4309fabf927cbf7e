package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.compose.ComposeNavigator;
public final class ComposeNodeFactory extends ConstraintTracker {
    public final ComposableLambda content;
    public final ComposeNavigator source;

    /**
     * A single shared node factory instance used as the default.
     */
    public static final androidx.compose.ui.node.d defaultNodeFactory = androidx.compose.ui.node.d.a;

    public ComposeNodeFactory(ComposeNavigator composeNavigator, String route, ComposableLambda content) {
        super(composeNavigator, route);
        this.source = composeNavigator;
        this.content = content;
    }

    /**
     * Narrows the type. The cast fails if the current entry is not a ComposableContentHolder.
     */
    @Override // unnamed.ConstraintTracker
    public final NavBackStackEntry getCurrent() {
        return (ComposableContentHolder) super.getCurrent();
    }

    /**
     * Each call builds a new holder with the same navigator and content.
     */
    @Override // unnamed.ConstraintTracker
    public final NavBackStackEntry create() {
        ComposeNavigator composeNavigator = this.source;
        return new ComposableContentHolder(composeNavigator, this.content);
    }
}
