/*
 * Item decoration that draws fast-scroll thumbs and tracks over a RecyclerView and fades them in.
 * The constructor sizes each drawable, wires the fade animator's listeners, then attaches to the
 * given view along with a scroll listener. onDraw paints the vertical bar at the trailing edge
 * (mirrored in right-to-left layouts) and the horizontal bar along the bottom, each thumb centred
 * on its stored position. setState moves between hidden (0), visible (1) and dragging (2). The hit
 * tests check a point against the same thumb geometry, and getScrollOffset turns a touch move into
 * a scroll delta.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class FastScrollerItemDecoration extends BaseItemDecoration {
  private static final int DRAG_NONE = 0;
  public static final int[] EMPTY_STATE = new int[0];
  public static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
  private static final int STATE_HIDDEN = 0;
  /**
   * Both delays are in milliseconds: the first applies after leaving the drag state, the second
   * after entering state 1.
   */
  private static final int HIDE_DELAY_AFTER_DRAGGING_MS = 1200;
  private static final int HIDE_DELAY_AFTER_VISIBLE_MS = 1500;
  private static final int ANIMATION_STATE_OUT = 0;
  public final int verticalThumbWidth;
  public final int verticalTrackWidth;
  public final int horizontalThumbHeight;
  public final int horizontalTrackHeight;
  public final StateListDrawable verticalThumb;
  public final Drawable verticalTrack;
  public final StateListDrawable horizontalThumb;
  public final Drawable horizontalTrack;
  public final int margin;
  public final int minimumRange;
  public final ValueAnimator fadeAnimator;
  public final PressRunnable hideRunnable;
  /**
   * Two-element {start, end} ranges of the kind getScrollOffset reads; it uses end minus start as
   * the range length.
   */
  public final int[] scrollbarRange = new int[2];
  public final int[] horizontalRange = new int[2];
  public int lastHeight;
  public int lastWidth;
  /**
   * Thumb positions are centres: onDraw and the hit tests extend half the thumb size each way.
   */
  public int verticalThumbY;
  public int verticalThumbHeight;
  public float verticalDragY;
  public int horizontalThumbX;
  public int horizontalThumbWidth;
  public float horizontalDragX;
  public boolean verticalVisible = false;
  public boolean horizontalVisible = false;
  /**
   * At 0 (faded out) onDraw draws nothing; animateVisibility treats 3 as a fade to cancel and
   * restart, and sets 1 when fading in.
   */
  public int animationState = ANIMATION_STATE_OUT;
  public int scrollState = STATE_HIDDEN;
  public int dragState = DRAG_NONE;
  public RecyclerView recyclerView;

  public FastScrollerItemDecoration(
      RecyclerView recyclerView,
      StateListDrawable verticalThumbDrawable,
      Drawable verticalTrackDrawable,
      StateListDrawable horizontalThumbDrawable,
      Drawable horizontalTrackDrawable,
      int defaultWidth,
      int scrollbarMargin,
      int minimumRange) {
    this.fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    this.hideRunnable = new PressRunnable(this, 12);
    FastScrollerScrollListener scrollListener =
        new FastScrollerScrollListener(this);

    this.verticalThumb = verticalThumbDrawable;
    this.verticalTrack = verticalTrackDrawable;
    this.horizontalThumb = horizontalThumbDrawable;
    this.horizontalTrack = horizontalTrackDrawable;
    // Each size is at least defaultWidth. With defaultWidth 8, an intrinsic width of 4 gives 8 and
    // an intrinsic width of 12 gives 12.
    this.verticalThumbWidth = Math.max(defaultWidth, verticalThumbDrawable.getIntrinsicWidth());
    this.verticalTrackWidth = Math.max(defaultWidth, verticalTrackDrawable.getIntrinsicWidth());
    this.horizontalThumbHeight = Math.max(defaultWidth, horizontalThumbDrawable.getIntrinsicWidth());
    this.horizontalTrackHeight = Math.max(defaultWidth, horizontalTrackDrawable.getIntrinsicWidth());
    this.margin = scrollbarMargin;
    this.minimumRange = minimumRange;

    this.verticalThumb.setAlpha(255);
    this.verticalTrack.setAlpha(255);
    this.fadeAnimator.addListener(new AnimationEndListener(this));
    this.fadeAnimator.addUpdateListener(new ViewScaleUpdateListener(this, 1));
    RecyclerView recyclerView2 = recyclerView;
    // The field is still null at this point, so a null recyclerView argument returns here and
    // nothing is attached.
    if (this.recyclerView == recyclerView2) {
      return;
    }
    RecyclerView recyclerView3 = this.recyclerView;
    if (recyclerView3 != null) {
      ArrayList<BaseItemDecoration> itemDecorations = recyclerView3.p0;
      androidx.recyclerview.widget.f layout = recyclerView3.n0;
      if (layout != null) {
        layout.m("Cannot remove item decoration during a scroll  or layout");
      }
      itemDecorations.remove(this);
      if (itemDecorations.isEmpty()) {
        recyclerView3.setWillNotDraw(recyclerView3.getOverScrollMode() == 2);
      }
      com.telmelia.R();
      recyclerView3.requestLayout();
      this.recyclerView.q0.remove(this);
      if (this.recyclerView.r0 == this) {
        this.recyclerView.r0 = null;
      }
      ArrayList<Object> scrollListeners =
          this.recyclerView.e1;
      if (scrollListeners != null) {
        scrollListeners.remove(scrollListener);
      }
      this.recyclerView.removeCallbacks(this.hideRunnable);
    }
    // The new view is stored first because the calls below read it through this.recyclerView.
    this.recyclerView = recyclerView2;
    recyclerView2.i(this);
    this.recyclerView.q0.add(this);
    this.recyclerView.j(scrollListener);
  }

  /**
   * Scales the touch move by its fraction of the range length times currentScroll minus
   * totalHeight. Example: range {0,100}, move from 10 to 30, currentScroll 1000, totalHeight 200
   * gives fraction 0.2, travel 800 and delta 160.
   */
  public static int getScrollOffset(
      float startTouch,
      float endTouch,
      int[] scrollRange,
      int currentScroll,
      int thumbSize,
      int totalHeight) {
    int scrollableDistance = scrollRange[1] - scrollRange[0];
    if (scrollableDistance == 0) {
      return 0;
    }
    int thumbTravelDistance = currentScroll - totalHeight;
    float scrollFraction = (endTouch - startTouch) / scrollableDistance;
    int scrollDelta = (int) (scrollFraction * thumbTravelDistance);
    int newPosition = thumbSize + scrollDelta;
    // The result is rejected as 0 when thumbSize plus the delta leaves 0..travel. In the example
    // above, thumbSize 300 gives 460, which lies inside 0..800, so 160 is returned.
    if (newPosition >= thumbTravelDistance || newPosition < 0) {
      return 0;
    }
    return scrollDelta;
  }

  @Override
  public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
    // A size change only records the new size and sets state 0, which invalidates the view; the
    // thumbs are drawn on the next pass.
    if (this.lastWidth != this.recyclerView.getWidth()
        || this.lastHeight != this.recyclerView.getHeight()) {
      this.lastWidth = this.recyclerView.getWidth();
      this.lastHeight = this.recyclerView.getHeight();
      setState(0);
      return;
    }
    if (this.animationState == 0) return;
    if (this.verticalVisible) {
      int left = this.lastWidth - this.verticalThumbWidth;
      int top = this.verticalThumbY - (this.verticalThumbHeight / 2);
      this.verticalThumb.setBounds(0, 0, this.verticalThumbWidth, this.verticalThumbHeight);
      this.verticalTrack.setBounds(0, 0, this.verticalTrackWidth, this.lastHeight);
      // In right-to-left layouts (direction 1) the track stays at the left edge and the thumb is
      // mirrored into it. Every translate and scale is undone afterwards, so the canvas returns to
      // its original transform.
      if (this.recyclerView.getLayoutDirection() == 1) {
        this.verticalTrack.draw(canvas);
        canvas.translate((float) this.verticalThumbWidth, (float) top);
        canvas.scale(-1.0f, 1.0f);
        this.verticalThumb.draw(canvas);
        canvas.scale(-1.0f, 1.0f);
        canvas.translate((float) (-this.verticalThumbWidth), (float) (-top));
      } else {
        // Shifts to the right edge, draws the full-height track, then shifts down to the thumb's
        // top; the final translate reverses both shifts.
        canvas.translate((float) left, 0.0f);
        this.verticalTrack.draw(canvas);
        canvas.translate(0.0f, (float) top);
        this.verticalThumb.draw(canvas);
        canvas.translate((float) (-left), (float) (-top));
      }
    }
    if (this.horizontalVisible) {
      // The track spans the full width along the bottom, and the thumb is centred on
      // horizontalThumbX.
      int top = this.lastHeight - this.horizontalThumbHeight;
      int left = this.horizontalThumbX - (this.horizontalThumbWidth / 2);
      this.horizontalThumb.setBounds(0, 0, this.horizontalThumbWidth, this.horizontalThumbHeight);
      this.horizontalTrack.setBounds(0, 0, this.lastWidth, this.horizontalTrackHeight);
      canvas.translate(0.0f, (float) top);
      this.horizontalTrack.draw(canvas);
      canvas.translate((float) left, 0.0f);
      this.horizontalThumb.draw(canvas);
      canvas.translate((float) (-left), (float) (-top));
    }
  }

  public final boolean isPointOnHorizontalThumb(float x, float y) {
    // Accepts points in the bottom band of thumb height that lie within half a thumb width of
    // horizontalThumbX. For example, position 100 and width 40 accept x from 80 to 120 inclusive.
    if (y >= this.lastHeight - this.horizontalThumbHeight) {
      int minX = this.horizontalThumbX - (this.horizontalThumbWidth / 2);
      int maxX = (this.horizontalThumbWidth / 2) + this.horizontalThumbX;
      return x >= minX && x <= maxX;
    }
    return false;
  }

  public final boolean isPointOnVerticalThumb(float x, float y) {
    boolean isRTL = this.recyclerView.getLayoutDirection() == 1;
    // The x test follows layout direction, using the left strip in right-to-left layouts and the
    // right strip otherwise, to match where onDraw places the bar.
    if (!(isRTL ? x <= this.verticalThumbWidth : x >= this.lastWidth - this.verticalThumbWidth)) {
      return false;
    } else {
      int minY = this.verticalThumbY - (this.verticalThumbHeight / 2);
      int maxY = (this.verticalThumbHeight / 2) + this.verticalThumbY;
      return y >= minY && y <= maxY;
    }
  }

  public final void setState(int state) {
    RecyclerView recyclerView = this.recyclerView;
    PressRunnable runnable = this.hideRunnable;
    StateListDrawable thumb = this.verticalThumb;
    // Entering drag presses the thumb and cancels any pending hide.
    if (state == 2 && this.scrollState != 2) {
      thumb.setState(STATE_PRESSED);
      recyclerView.removeCallbacks(runnable);
    }
    // State 0 only invalidates the view; any other state fades the bar in.
    if (state == 0) {
      recyclerView.invalidate();
    } else {
      animateVisibility();
    }
    // Leaving drag releases the thumb and reposts the hide after 1200 ms; otherwise entering state
    // 1 reposts it after 1500 ms. Removing first means each call restarts the delay.
    if (this.scrollState == 2 && state != 2) {
      thumb.setState(EMPTY_STATE);
      recyclerView.removeCallbacks(runnable);
      recyclerView.postDelayed(runnable, HIDE_DELAY_AFTER_DRAGGING_MS);
    } else if (state == 1) {
      recyclerView.removeCallbacks(runnable);
      recyclerView.postDelayed(runnable, HIDE_DELAY_AFTER_VISIBLE_MS);
    }
    this.scrollState = state;
  }

  public final void animateVisibility() {
    // Only state 0, or state 3 after cancelling its animation, starts a fade; state 1 and any
    // other state return at once, so a fade in progress is not restarted.
    int i = this.animationState;
    if (i != 0) {
      if (i == 3) {
        this.fadeAnimator.cancel();
      } else {
        return;
      }
    }
    this.animationState = 1;
    // Starts from the current animated value rather than 0, so a cancelled animation resumes from
    // where it stopped and takes 500 ms to reach 1.
    this.fadeAnimator.setFloatValues((Float) this.fadeAnimator.getAnimatedValue(), 1.0f);
    this.fadeAnimator.setDuration(500L);
    this.fadeAnimator.setStartDelay(0L);
    this.fadeAnimator.start();
  }
}
