/*
 * Accepts a view state only when it changes the front of a recent-item list. On such a change it
 * reports the previous front's key, paired with this filter's key, to the tracker and sets the
 * update flag.
 */
package unnamed;

public final class VisibilityFilter implements BaseRepository {
    public final String key;
    public final ValueSetter stateHolder;
    public final ValueSetter tracker;
    public final ValueSetter updateFlag;

    public VisibilityFilter(String key, ValueSetter stateHolder, ValueSetter tracker, ValueSetter updateFlag) {
        this.key = key;
        this.stateHolder = stateHolder;
        this.tracker = tracker;
        this.updateFlag = updateFlag;
    }

    @Override
    public final boolean accept(ViewStateMarker viewState) {
        ValueProvider8 valueProvider8 = this.stateHolder;
        // The previous front must be read before addFirstIfChanged, which may replace it.
        ScreenRecord oposite = ((RecentItemList) valueProvider8.getValue()).first();
        boolean addFirstIfChanged = ((RecentItemList) valueProvider8.getValue()).addFirstIfChanged(new ScreenRecord(viewState));
        if (addFirstIfChanged) {
            // The first record ever added has no previous front, so no transition is tracked.
            if (oposite != null) {
                ((Tracker) this.tracker.getValue()).track(oposite.key, this.key);
            }
            // Set to true on each accepted change; nothing here resets it.
            this.updateFlag.setValue(Boolean.TRUE);
        }
        return addFirstIfChanged;
    }
}
