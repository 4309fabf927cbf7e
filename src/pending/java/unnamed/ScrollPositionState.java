/*
 * A scroll controller that keeps an integer position in Compose int state, together with fling and
 * drag flags and a maxPosition that starts at Integer.MAX_VALUE. Raw deltas, scroll sessions and
 * the in-progress check are forwarded to a scrollable state built around a DispatchingLambda over
 * this object. canScrollForward and canScrollBackward read derived states computed by
 * ScrollStateLambda.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ScrollPositionState implements ScrollableController {
    public static final RecentEmojiStore SCROLL_ANIMATION_SPEC = new RecentEmojiStore(13, new SwitchFunction6(7), new SpecLambda(20));
    public final MutableIntStateImpl dragInProgressState;
    public float pendingDelta;
    public final MutableIntStateImpl flingInProgressState;
    public final MutableIntStateImpl maxPosition;
    public final SharedEventFlow mutex;
    public final MutableIntStateImpl positionState;
    public final androidx.compose.foundation.gestures.i scrollableState;

    public ScrollPositionState(int i) {
        this.positionState = androidx.compose.runtime.f.g(i);
        this.flingInProgressState = androidx.compose.runtime.f.g(0);
        this.dragInProgressState = androidx.compose.runtime.f.g(0);
        this.mutex = new SharedEventFlow();
        // Starts at Integer.MAX_VALUE, so the position has no meaningful upper limit until this is
        // lowered.
        this.maxPosition = androidx.compose.runtime.f.g(Integer.MAX_VALUE);
        DispatchingLambda dispatchingLambda = new DispatchingLambda(this, 13);
        this.scrollableState = new androidx.compose.foundation.gestures.i(dispatchingLambda);
        // The derived states are created last, after every state they can read has been assigned.
        this.canScrollForwardState = androidx.compose.runtime.f.e(new ScrollStateLambda(this, 0));
        this.canScrollBackwardState = androidx.compose.runtime.f.e(new ScrollStateLambda(this, 1));
    }

    public final ShaderState canScrollBackwardState;
    public final ShaderState canScrollForwardState;

    @Override // unnamed.ScrollableController
    public final float dispatchRawDelta(float f) {
        // Returns whatever amount of the delta the scrollable state reports as consumed.
        return this.scrollableState.e(f);
    }

    public final int getPosition() {
        return this.positionState.getIntValue();
    }

    @Override // unnamed.ScrollableController
    public final boolean isScrollInProgress() {
        return this.scrollableState.a();
    }

    @Override // unnamed.ScrollableController
    public final Object scroll(MutatePriority mutatePriority, Function2 function2, Continuation continuation) {
        Object objC = this.scrollableState.c(mutatePriority, function2, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other completion is
        // reported as Unit.
        return objC == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objC : Unit.INSTANCE;
    }

    @Override // unnamed.ScrollableController
    public final boolean canScrollForward() {
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    @Override // unnamed.ScrollableController
    public final boolean canScrollBackward() {
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }
}
