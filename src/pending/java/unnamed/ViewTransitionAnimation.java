/*
 * Wraps one animation and keeps the view's transition in its parent open until the animation has
 * finished. The constructor posts a check to the parent. Each frame sets pendingRedraw, and each
 * check clears it and posts again. If a check finds no frame since the previous check, or finds
 * that the animation has ended, it calls endViewTransition. When the inner animation ends, a
 * one-shot pre-draw callback runs the same check.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
  public final ViewGroup parent;
  public final View view;

  public boolean pendingRedraw;
  public boolean animationFinished;
  public boolean viewTransitionDone;

  public ViewTransitionAnimation(final Animation animation, final ViewGroup parent, final View view) {
    super(false);

    // Starts true so that the first posted check posts again instead of ending the transition
    // immediately.
    this.pendingRedraw = true;
    this.parent = parent;
    this.view = view;
    this.addAnimation(animation);
    parent.post(this);
  }

  @Override public boolean getTransformation(long currentTime, Transformation outTransformation) {
    this.pendingRedraw = true;
    // After the animation finishes, this keeps reporting more frames until the transition has
    // ended.
    if (animationFinished) return !this.viewTransitionDone;

    boolean moreEntries = super.getTransformation(currentTime, outTransformation);
    if (!moreEntries) {
      this.animationFinished = true;
      // Finish the view transition once the parent is about to draw again
      PreDrawCallbacks.addOneShot(this.parent, this);
    }

    return true;
  }

  @Override public void run() {
    // Either the animation has ended or no frame was requested since the last post; in both cases
    // the transition is ended.
    if (this.animationFinished || !this.pendingRedraw) {
      this.parent.endViewTransition(this.view);
      this.viewTransitionDone = true;
    } else {
      this.pendingRedraw = false;
      this.parent.post(this);
    }
  }

  /**
   * Same bookkeeping as the two-argument overload, applied to the scaled variant.
   */
  @Override public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
    this.pendingRedraw = true;
    if (animationFinished) return !this.viewTransitionDone;

    boolean moreEntries = super.getTransformation(currentTime, outTransformation, scale);
    if (!moreEntries) {
      this.animationFinished = true;
      PreDrawCallbacks.addOneShot(this.parent, this);
    }

    return true;
  }
}
