/*
 * Runs one-shot work when a view attaches to a window, then removes itself so later attaches do
 * nothing. Kind 0 runs the rebind runnable of the binding stored under the view's dataBinding tag.
 * Every other kind requests a new dispatch of window insets. Detach events are ignored.
 */
package unnamed;

import android.view.View;

import com.telmelia.R;

public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    public final int kind;

    public AttachStateListener2(int kind) {
        this.kind = kind;
    }

    private final void ignoreAttached(View view) {
    }

    private final void ignoreDetached(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ((BaseDataBinding) ((view != null ? view.getTag(R.id.dataBinding) : null))).rebindRunnable.run();
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                view.removeOnAttachStateChangeListener(this);
                view.requestApplyInsets();
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            default:
        }
    }
}
