/*
 * ManagedEntry that forwards detach, change, start and stop events to its owning ComponentBase.
 * Start events are wrapped in a BackEventWrapper first; the stop event's argument is not passed
 * on.
 */
package unnamed;

public final class CallbackAdapter extends ManagedEntry {
    public final ComponentBase owner;

    public CallbackAdapter(ComponentBase owner, CommonUtils source) {
        super(source, false, 0);
        this.owner = owner;
    }

    @Override
    public final void onDetach() {
        owner.dispatchDetach();
    }

    @Override
    public final void onChanged() {
        owner.dispatchChanged();
    }

    @Override
    public final void onStart(NavigationEvent event) {
        BackEventWrapper backEvent = new BackEventWrapper(event);
        owner.dispatchStart(backEvent);
    }

    @Override
    public final void onStop(NavigationEvent event) {
        owner.dispatchStop();
    }
}
