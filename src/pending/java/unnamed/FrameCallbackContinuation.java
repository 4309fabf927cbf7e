/*
 * Connects a Choreographer frame callback to a suspended coroutine. On the frame it runs block
 * with the frame time and resumes the continuation with either the block's result or the exception
 * it threw.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class FrameCallbackContinuation implements Choreographer.FrameCallback {

	public final CancellableContinuationImpl continuation;

    /**
     * Receives the frame time as a Long, and its return value becomes the coroutine's result.
     */
    public final Function1 block;

	public FrameCallbackContinuation(CancellableContinuationImpl cancellableContinuationImpl, androidx.compose.ui.platform.k kVar, Function1 function1) {
        this.continuation = cancellableContinuationImpl;
        this.block = function1;
	}

	@Override
	public final void doFrame(long j) {
	    Function1 block = this.block;
        CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
        Object objConstructor_impl;
        try {
            // Choreographer passes the frame time in nanoseconds, and it is boxed to a Long for
            // the block.
            objConstructor_impl = Result.constructor_impl(block.invoke(Long.valueOf(j)));
        } catch (Throwable th) {
            // Catching Throwable means a failing block still resumes the coroutine, which then
            // sees the exception instead of waiting on a frame result that never comes.
            objConstructor_impl = Result.constructor_impl(ResultKt.createFailure(th));
        }
        cancellableContinuationImpl.resumeWith(objConstructor_impl);
	}
}
