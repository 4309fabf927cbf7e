/*
 * Keeps a ColorScheme3 host's imeAnimationSource and imeAnimationTarget in step with inset
 * dispatches and an animation callback, using insets of type 8. onExit marks an apply as pending;
 * from then on, onApplyWindowInsets stores the insets in lastInsets and updates only the target.
 * onEnter, or a run posted on API 30, later copies the stored insets to the source and calls
 * ColorScheme3.update. When neither flag is set, each dispatch updates the source and calls update
 * directly.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsListener2 extends KeyValueTable implements Runnable, ViewCallback, View.OnAttachStateChangeListener {
    public WindowInsetsCompat lastInsets;
    public final ColorScheme3 host;
    /**
     * Set by onExit and cleared by onEnter, transform and run; while it is set, incoming insets
     * wait in lastInsets instead of reaching the source.
     */
    public boolean pendingApply;
    /**
     * Set together with pendingApply but cleared only by onEnter and run, so after transform
     * clears pendingApply, dispatches still touch only the target.
     */
    public boolean suppressed;

    public InsetsListener2(ColorScheme3 colorScheme3) {
        super(!colorScheme3.consumes ? 1 : 0);
        this.host = colorScheme3;
    }

    @Override
    public final WindowInsetsCompat apply(WindowInsetsCompat windowInsetsCompat, List list) {
        ColorScheme3 colorScheme3 = this.host;
        ColorScheme3.update(colorScheme3, windowInsetsCompat);
        if (colorScheme3.consumes) {
            // Whenever the host consumes insets, WindowInsetsCompat.b is returned in place of the
            // input, here and in onApplyWindowInsets.
            return WindowInsetsCompat.b;
        }
        return windowInsetsCompat;
    }

    @Override
    public final void onEnter(InterpolatorBridge animator) {
        this.pendingApply = false;
        this.suppressed = false;
        WindowInsetsCompat windowInsetsCompat = this.lastInsets;
        // A zero-length animation, or no insets stored since the last clear, skips the copy;
        // lastInsets is cleared either way.
        if (animator.impl.getDurationMillis() > 0L && windowInsetsCompat != null) {
            dfh impl = windowInsetsCompat.a;
            ColorScheme3 colorScheme3 = this.host;
            // Source and target receive the same insets here, so both hold equal values before
            // update runs.
            colorScheme3.imeAnimationSource.setInsets(ViewSizeResolvers.toPersistable(impl.getInsets(8)));
            colorScheme3.imeAnimationTarget.setInsets(ViewSizeResolvers.toPersistable(impl.getInsets(8)));
            ColorScheme3.update(colorScheme3, windowInsetsCompat);
        }
        this.lastInsets = null;
    }

    @Override
    public final void onExit(InterpolatorBridge animator) {
        this.pendingApply = true;
        this.suppressed = true;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        this.lastInsets = windowInsetsCompat;
        ColorScheme3 colorScheme3 = this.host;
        colorScheme3.imeAnimationTarget.setInsets(ViewSizeResolvers.toPersistable(windowInsetsCompat.a.getInsets(8)));
        if (this.pendingApply) {
            // on API 30 the insets are applied again once the view has processed them
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.suppressed) {
            colorScheme3.imeAnimationSource.setInsets(ViewSizeResolvers.toPersistable(windowInsetsCompat.a.getInsets(8)));
            ColorScheme3.update(colorScheme3, windowInsetsCompat);
        }
        if (colorScheme3.consumes) {
            return WindowInsetsCompat.b;
        }
        return windowInsetsCompat;
    }

    @Override
    public final MultiTypeHolder2 transform(InterpolatorBridge animator, MultiTypeHolder2 outState) {
        this.pendingApply = false;
        return outState;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requests a fresh dispatch so that onApplyWindowInsets sees the current insets after the
        // view is attached.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }

    @Override
    public final void run() {
        // A posted run that arrives after onEnter or transform has cleared pendingApply does
        // nothing.
        if (this.pendingApply) {
            this.pendingApply = false;
            this.suppressed = false;
            WindowInsetsCompat windowInsetsCompat = this.lastInsets;
            if (windowInsetsCompat != null) {
                ColorScheme3 colorScheme3 = this.host;
                colorScheme3.imeAnimationSource.setInsets(ViewSizeResolvers.toPersistable(windowInsetsCompat.a.getInsets(8)));
                ColorScheme3.update(colorScheme3, windowInsetsCompat);
                this.lastInsets = null;
            }
        }
    }
}
