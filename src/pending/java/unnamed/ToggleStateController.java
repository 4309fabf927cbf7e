/*
 * Ties a boolean state and a shared payload holder to two callbacks inherited from AppHelpers3.
 * Reset puts the default bundle into the holder, while dispose sets the state to true and stores a
 * true BooleanHolder.
 */
package unnamed;

public final class ToggleStateController extends AppHelpers3 {
    public final ValueSetter enabledState;
    public final MultiTypeHolder3 stateHolder;

    public ToggleStateController(ValueSetter enabledState, MultiTypeHolder3 stateHolder) {
        this.enabledState = enabledState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onReset() {
        this.stateHolder.payload = BundleFactory.DEFAULT;
    }

    @Override
    public final void onDispose() {
        Boolean enabled = Boolean.TRUE;
        ((MutableState2) enabledState).setValue(enabled);
        BooleanHolder message = new BooleanHolder(true);
        stateHolder.payload = message;
    }
}
