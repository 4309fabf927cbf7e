/*
 * Holds a cancellable continuation and a cancel callback. cancel resumes the continuation with a
 * failure that wraps the given error, and clear drops both references.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationCancellationHandler extends ContinuationHandlerBase {
    public CancellableContinuationImpl continuation;
    public Function1 onCancel;

    @Override // unnamed.ContinuationHandlerBase
    public final void clear() {
        this.onCancel = null;
        this.continuation = null;
    }

    @Override // unnamed.ContinuationHandlerBase
    public final void cancel(Throwable error) {
        Continuation continuation2 = this.continuation;
        // After clear, the continuation is null and cancel does nothing.
        if (continuation2 != null) {
            continuation2.resumeWith(ResultKt.createFailure(error));
        }
    }
}
