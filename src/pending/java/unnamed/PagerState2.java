/*
 * Holds pager-related state objects, and its two constructors fill different fields. The first
 * builds an observable int page state and float offset state, read back by the getters, plus a
 * DecayAnimation. The second stores a regex matcher of the snapshot in pageState, leaving
 * offsetState and scrollState unset.
 */
package unnamed;

public final class PagerState2 {

    public final Object pager;
    public Object scrollState;
    public final Object spring;
    public final Object pageState;
    public Object offsetState;
    public boolean isAnimating;

    public PagerState2(int initialPage, float initialPageOffset, androidx.compose.foundation.pager.d pager) {
        this.pager = pager;
        this.pageState = androidx.compose.runtime.f.g(initialPage);
        this.offsetState = androidx.compose.runtime.f.f(initialPageOffset);
        this.spring = new DecayAnimation(initialPage, 30, 100);
    }

    public int getCurrentPage() {
        // This cast expects pageState to be the int state from the first constructor; an instance
        // built by the second constructor holds a Matcher there instead.
        return ((MutableSizeState) this.pageState).getIntValue();
    }

    public float getCurrentPageOffset() {
        return ((MutableFloatStateImpl) this.offsetState).getFloatValue();
    }

    public PagerState2(PatternHolder spring, DelegateHolder pager, String snapshot) {
        this.spring = spring;
        this.pager = pager;
        // The matcher is only created here, not run; no matching happens until a caller uses it.
        this.pageState = spring.pattern.matcher(snapshot);
    }
}
