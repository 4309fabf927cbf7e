/*
 * A final TimedValue subclass that hands its lifecycle and integer straight to the superclass
 * constructor.
 */
package unnamed;

public final class ExpandedListAdapter extends TimedValue {

	public ExpandedListAdapter(Lifecycle3 lifecycle3, int i) {
        super(lifecycle3, i);
	}
}
