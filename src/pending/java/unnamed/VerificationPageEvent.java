/*
 * Observable value that, for each event, first saves the event under the tag verification_page in
 * the tracker's store and then runs the base handling.
 */
package unnamed;

public final class VerificationPageEvent extends ObservableValue {
    public final String tag = "verification_page";
    public final SavedStateHolder tracker;

    public VerificationPageEvent(SavedStateHolder tracker, Object event) {
        super(event);
        this.tracker = tracker;
    }

    @Override
    public final void onEvent(Object event) {
        SavedStateHolder savedStateHolder = this.tracker;
        // A null tracker or store skips only the save; the event still reaches super.onEvent.
        if (savedStateHolder != null) {
            StateStore stateStore = savedStateHolder.store;
            if (stateStore != null) {
                stateStore.save(event, this.tag);
            }
        }
        super.onEvent(event);
    }
}
