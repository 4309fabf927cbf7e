/*
 * One-shot pre-draw hook: on the first pre-draw it detaches itself and schedules two runnables on
 * the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class PostOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final PreDrawRunnable frontAction;
  public final PreDrawRunnable onPreDrawAction;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final AtomicReference viewRef;

  public PostOnPreDrawListener(View view, PreDrawRunnable onPreDrawAction, PreDrawRunnable frontAction) {
    viewRef = new AtomicReference(view);
    this.onPreDrawAction = onPreDrawAction;
    this.frontAction = frontAction;
  }

  @Override // android.view.ViewTreeObserver.OnPreDrawListener
  public final boolean onPreDraw() {
    // getAndSet(null) lets only the first call act; a later call, even one that races the removal,
    // finds null and does nothing.
    View view = (View) viewRef.getAndSet(null);
    if (view == null) {
      return true;
    }
    view.getViewTreeObserver().removeOnPreDrawListener(this);
    mainHandler.post(onPreDrawAction);
    // Posting frontAction to the head of the queue after onPreDrawAction went to the tail makes
    // frontAction run before onPreDrawAction.
    mainHandler.postAtFrontOfQueue(frontAction);
    // Returning true lets the current frame draw.
    return true;
  }
}
