/*
 * A Runnable that shows or hides a progress indicator view depending on mode. On show it may
 * record showStartTime; on hide it resets showStartTime to -1.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressVisibilityTask implements Runnable {
    public final int mode;
    public final ProgressIndicatorView progressView;

    public ProgressVisibilityTask(ProgressIndicatorView progressIndicatorView, int i) {
        this.mode = i;
        this.progressView = progressIndicatorView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        ProgressIndicatorView progressIndicatorView = this.progressView;
        switch (i) {
            case 0:
                // Show the indicator and remember when it became visible.
                if (progressIndicatorView.minShowTime > 0) {
                    // The time is recorded only when minShowTime is positive; otherwise
                    // showStartTime keeps its earlier value.
                    progressIndicatorView.showStartTime = SystemClock.uptimeMillis();
                }
                // 0 is View.VISIBLE.
                progressIndicatorView.setVisibility(0);
                return;
            default:
                ((IndicatorDrawable) progressIndicatorView.getCurrentDrawable()).setVisible(false, false, true);
                // The view is hidden only if neither the progress drawable nor the indeterminate
                // drawable is still visible; a null drawable counts as not visible.
                if ((progressIndicatorView.getProgressDrawable() == null || !progressIndicatorView.getProgressDrawable().isVisible())
                        && (progressIndicatorView.getIndeterminateDrawable() == null || !progressIndicatorView.getIndeterminateDrawable().isVisible())) {
                    // 4 is View.INVISIBLE, which keeps the view's layout space.
                    progressIndicatorView.setVisibility(4);
                }
                // -1 marks that no show is in progress, whether or not the view was hidden above.
                progressIndicatorView.showStartTime = -1L;
                return;
        }
    }
}
