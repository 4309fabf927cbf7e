/*
 * Builds ComposableContentHolder entries for a ComposeNavigator route. create makes a new holder
 * from the stored navigator and content. getCurrent narrows the superclass's current entry to
 * ComposableContentHolder, so that entry must be one, or the cast fails.
 */
package unnamed;

public final class ComposeNodeFactory extends ConstraintTracker {
    public final androidx.compose.runtime.internal.a content;
    public final ComposeNavigator source;

    public ComposeNodeFactory(ComposeNavigator composeNavigator, String route, androidx.compose.runtime.internal.a content) {
        super(composeNavigator, route);
        this.source = composeNavigator;
        this.content = content;
    }

    @Override // unnamed.ConstraintTracker
    public final NavBackStackEntry getCurrent() {
        return (ComposableContentHolder) super.getCurrent();
    }

    @Override // unnamed.ConstraintTracker
    public final NavBackStackEntry create() {
        ComposeNavigator composeNavigator = this.source;
        // Each call makes a fresh holder, and every holder shares the same content object.
        return new ComposableContentHolder(composeNavigator, this.content);
    }
}
