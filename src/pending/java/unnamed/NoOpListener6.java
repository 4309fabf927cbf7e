/*
 * A UiEventMarker whose attach, detach and discard callbacks all do nothing.
 */
package unnamed;

public final class NoOpListener6 implements UiEventMarker {
    @Override
    public final void onAttached() {}

    @Override
    public final void onDetached() {}

    @Override
    public final void onDiscarded() {}
}
