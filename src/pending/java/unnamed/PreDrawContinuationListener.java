/*
 * Waits for a view to have a size. On each pre-draw pass it asks the holder for a size, and once
 * one is available it unregisters itself and resumes the coroutine continuation with that size. It
 * always returns true, so drawing is never cancelled.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class PreDrawContinuationListener implements ViewTreeObserver.OnPreDrawListener {
    public boolean resumed;
    public final ViewHolderRef holder;
    public final ViewTreeObserver treeObserver;
    public final CancellableContinuationImpl continuation;

    public PreDrawContinuationListener(ViewHolderRef viewHolderRef, ViewTreeObserver viewTreeObserver, CancellableContinuationImpl cancellableContinuationImpl) {
        this.holder = viewHolderRef;
        this.treeObserver = viewTreeObserver;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final boolean onPreDraw() {
        ViewHolderRef viewHolderRef = this.holder;
        Size2 size2 = viewHolderRef.getSize();
        if (size2 != null) {
            ViewTreeObserver viewTreeObserver = this.treeObserver;
            // The stored observer may no longer be alive, so the listener is removed from the
            // view's current observer instead.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                viewHolderRef.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // resumed ensures the continuation is resumed only once, even if another pre-draw pass
            // reaches this listener.
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(Result.constructor_impl(size2));
            }
        }
        return true;
    }
}
