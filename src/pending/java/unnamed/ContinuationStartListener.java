package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationStartListener implements LifecycleStartObserver {
    public final CancellableContinuationImpl continuation;

    public ContinuationStartListener(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    // resumes the waiting coroutine with Unit as soon as the start is reported
    @Override
    public final void onStart(LifecycleProvider lifecycleProvider) {
        Object unit = Unit.INSTANCE;
        // Passing Unit rather than a Result failure resumes the coroutine normally. This listener
        // should fire at most once.
        this.continuation.resumeWith(unit);
    }
}
