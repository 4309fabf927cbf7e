/*
 * Abstract OverlayStateHolder subclass that adds one mutable ScreenState field named state.
 */
package unnamed;

public abstract class BaseStateHolder2 extends OverlayStateHolder {
    public ScreenState state;
}
