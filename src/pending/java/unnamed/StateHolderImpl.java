/*
 * Holds a swipe progress state, a layout behavior, a controller and a click callback, and exposes
 * them through ScreenState2; isReady always reports false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateHolderImpl implements ScreenState2 {

    public final SizeSpec behavior;
    public final SourceHolder config;
    public final SwipeProgressState state;
    public final Function0 onClick;

    public StateHolderImpl(final SwipeProgressState state, final SizeSpec behavior, final SourceHolder config, final Function0 onClick) {
        this.state = state;
        this.behavior = behavior;
        this.config = config;
        this.onClick = onClick;

        // The listener is built last, after the four fields are assigned, so the object it
        // receives already has them set.
        this.listener = new androidx.compose.material3.p(this);
    }

    public final androidx.compose.material3.p listener;

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public SourceHolder getController() {
        return this.config;
    }

    @Override
    public LayoutFactory getLayoutProvider() {
        return this.behavior;
    }

    @Override
    public SwipeProgressState getState() {
        return this.state;
    }
}
