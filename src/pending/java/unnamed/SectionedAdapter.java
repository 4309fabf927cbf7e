/*
 * Transition set with ordering 1 that adds, in this order, FadeTransition(2),
 * ChangeBoundsTransition and FadeTransition(1).
 */
package unnamed;

public final class SectionedAdapter extends TransitionSet2 {
    public SectionedAdapter() {
        setOrdering(1);
        addTransition(new FadeTransition(2));
        addTransition(new ChangeBoundsTransition());
        addTransition(new FadeTransition(1));
    }
}
