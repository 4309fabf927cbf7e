/*
 * Base class for an operation on a ViewGroup container, with prepare, start, commit and end steps.
 * Subclasses must implement start and end, while prepare and commit only null-check the container.
 * isCanceled and isReady are plain mutable flags.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class SpecialEffectOperation {
    public boolean isCanceled;
    public boolean isReady;

    public boolean isFragmentTransition() {
        // Returns true only for subclasses of androidx.fragment.app.e.
        return this instanceof androidx.fragment.app.e;
    }

    public void onCommit(ViewGroup container) {
        container.getClass();
    }

    public void onPrepare(BackEvent backEvent, ViewGroup container) {
        container.getClass();
    }

    public abstract void onEnd(ViewGroup container);

    public abstract void onStart(ViewGroup container);
}
