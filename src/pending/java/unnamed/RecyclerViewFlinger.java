/*
 * Drives fling and timed scrolls of a RecyclerView by stepping an OverScroller once per animation
 * frame. fling and startScroll reset the last position, set scroll state 2, start the scroller
 * from the origin and schedule a frame; run turns the scroller's movement since the previous frame
 * into a delta, passes it through calls on the view that report consumed amounts, updates any
 * smooth scroller, then either schedules another frame or sets state 0. inRun and postPending make
 * reschedules requested during run post once, after it ends.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class RecyclerViewFlinger implements Runnable {
    /**
     * OverScroller takes its interpolator at construction, so the scroller is rebuilt whenever a
     * different interpolator is needed and the two fields change together.
     */
    public Interpolator interpolator;
    public boolean inRun;
    /**
     * Scroller position at the previous frame; each scroll starts at 0,0, so these are reset to 0
     * with it.
     */
    public int lastX;
    public int lastY;
    /**
     * Set when scheduleFrame is called during run(); run then posts itself once at its end.
     */
    public boolean postPending;
    public final RecyclerView recyclerView;
    public OverScroller scroller;

    public RecyclerViewFlinger(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        Interpolator quinticInterpolator = RecyclerView.E1;
        this.interpolator = quinticInterpolator;
        this.inRun = false;
        this.postPending = false;
        this.scroller = new OverScroller(recyclerView.getContext(), quinticInterpolator);
    }

    public final void fling(int velocityX, int velocityY) {
        RecyclerView recyclerView = this.recyclerView;
        // 2 is RecyclerView's settling state; run sets 0 (idle) when scrolling ends.
        recyclerView.setScrollState(2);
        this.lastY = 0;
        this.lastX = 0;
        Interpolator interpolator = this.interpolator;
        Interpolator interpolator2 = RecyclerView.E1;
        if (interpolator != interpolator2) {
            this.interpolator = interpolator2;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator2);
        }
        // Integer.MIN_VALUE and Integer.MAX_VALUE bounds leave the scroller unlimited, so when to
        // stop is decided in run from what each delta leaves unconsumed.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        scheduleFrame();
    }

    public final void scheduleFrame() {
        if (this.inRun) {
            this.postPending = true;
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        // Removing first leaves at most one pending post of this runnable.
        recyclerView.removeCallbacks(this);
        WeakHashMap entries = WeakCache.entries;
        recyclerView.postOnAnimation(this);
    }

    public final void startScroll(int dx, int dy, int duration, Interpolator interpolator) {
        int distance;
        int horizontal;
        int containerSize;
        RecyclerView recyclerView = this.recyclerView;
        // Integer.MIN_VALUE asks for a derived duration: 300 ms times (1 + distance / view size)
        // on the dominant axis, capped at 2000. For dx 100, dy 600 on a 1200-pixel-high view,
        // vertical wins (ties also go vertical), ratio 0.5, duration 450; a zero size gives an
        // infinite ratio and 2000, or NaN and 0 when the distance is also 0.
        if (duration == Integer.MIN_VALUE) {
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            if (absDx > absDy) {
                horizontal = 1;
            } else {
                horizontal = 0;
            }
            if (horizontal != 0) {
                containerSize = recyclerView.getWidth();
            } else {
                containerSize = recyclerView.getHeight();
            }
            if (horizontal != 0) {
                distance = absDx;
            } else {
                distance = absDy;
            }
            float distanceF = (float) distance;
            float sizeF = (float) containerSize;
            float ratio = distanceF / sizeF;
            duration = (int) ((ratio + 1.0f) * 300.0f);
            duration = Math.min(duration, 2000);
        }
        // A null interpolator means the default one, so passing null after a custom interpolator
        // rebuilds the scroller.
        if (interpolator == null) {
            interpolator = RecyclerView.E1;
        }
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        this.lastY = 0;
        this.lastX = 0;
        recyclerView.setScrollState(2);
        this.scroller.startScroll(0, 0, dx, dy, duration);
        scheduleFrame();
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        int[] reusableIntPair = recyclerView.o1;
        // With n0 null no further frame is posted and the scroller is aborted.
        if (recyclerView.n0 == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        // inRun is set before any work so scheduleFrame calls made during this frame only set
        // postPending.
        this.postPending = false;
        this.inRun = true;
        recyclerView.p();
        OverScroller overScroller = this.scroller;
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            // Deltas are taken against the previous frame: a scroller moving from y 120 to 150
            // yields dy 30.
            int dx = currX - this.lastX;
            int dy = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;
            int unconsumedX = RecyclerView.o(dx, recyclerView.H0, recyclerView.J0, recyclerView.getWidth());
            int unconsumedY = RecyclerView.o(dy, recyclerView.I0, recyclerView.K0, recyclerView.getHeight());
            int[] preScrollPair = recyclerView.o1;
            preScrollPair[0] = 0;
            preScrollPair[1] = 0;
            // preScrollPair and reusableIntPair are both the o1 array, so when u returns true the
            // amounts it wrote are subtracted from the delta.
            if (recyclerView.u(unconsumedX, unconsumedY, 1, preScrollPair, null)) {
                unconsumedX -= reusableIntPair[0];
                unconsumedY -= reusableIntPair[1];
            }
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.n(unconsumedX, unconsumedY);
            }
            int consumedX;
            int consumedY;
            if (recyclerView.m0 != null) {
                reusableIntPair[0] = 0;
                reusableIntPair[1] = 0;
                // The pair is read back as the consumed amounts, and only the rest stays in
                // unconsumedX and unconsumedY.
                recyclerView.f0(unconsumedX, unconsumedY, reusableIntPair);
                consumedX = reusableIntPair[0];
                consumedY = reusableIntPair[1];
                unconsumedX -= consumedX;
                unconsumedY -= consumedY;
                SmoothScroller smoothScroller = recyclerView.n0.v;
                // A running smooth scroller whose target lies past the item count is retargeted to
                // the last item, so target 12 with 10 items becomes 9; with no items it is
                // stopped.
                if (smoothScroller != null && !smoothScroller.mPendingInitialRun && smoothScroller.mRunning) {
                    int itemCount = recyclerView.c1.b();
                    if (itemCount == 0) {
                        smoothScroller.stop();
                    } else if (smoothScroller.mTargetPosition >= itemCount) {
                        smoothScroller.mTargetPosition = itemCount - 1;
                        smoothScroller.onAnimation(consumedX, consumedY);
                    } else {
                        smoothScroller.onAnimation(consumedX, consumedY);
                    }
                }
            } else {
                consumedX = 0;
                consumedY = 0;
            }
            if (!recyclerView.p0.isEmpty()) {
                recyclerView.invalidate();
            }
            int[] nestedScrollPair = recyclerView.o1;
            nestedScrollPair[0] = 0;
            nestedScrollPair[1] = 0;
            // The same array receives v's output, and remainingX and remainingY are what is left
            // after subtracting it.
            recyclerView.v(consumedX, consumedY, unconsumedX, unconsumedY, null, 1, nestedScrollPair);
            int remainingX = unconsumedX - reusableIntPair[0];
            int remainingY = unconsumedY - reusableIntPair[1];
            if (!(consumedX == 0 && consumedY == 0)) {
                recyclerView.w(consumedX, consumedY);
            }
            if (!RecyclerView.d(recyclerView)) {
                recyclerView.invalidate();
            }
            int finishedX;
            int finishedY;
            if (overScroller.getCurrX() == overScroller.getFinalX()) {
                finishedX = 1;
            } else {
                finishedX = 0;
            }
            if (overScroller.getCurrY() == overScroller.getFinalY()) {
                finishedY = 1;
            } else {
                finishedY = 0;
            }
            boolean doneScrolling;
            // Scrolling continues only while the scroller is unfinished and some axis has not
            // reached its final position yet left nothing over; leftover on a moving axis ends it.
            // A vertical-only scroll has currX equal to finalX, so it goes on only while
            // remainingY is 0.
            if (!overScroller.isFinished() && (finishedX == 0 && remainingX == 0 || finishedY == 0 && remainingY == 0)) {
                doneScrolling = false;
            } else {
                doneScrolling = true;
            }
            SmoothScroller smoothScroller2 = recyclerView.n0.v;
            boolean pendingInitialRun;
            if (smoothScroller2 != null && smoothScroller2.mPendingInitialRun) {
                pendingInitialRun = true;
            } else {
                pendingInitialRun = false;
            }
            if (pendingInitialRun || !doneScrolling) {
                // inRun is still true, so this only sets postPending; the post happens at the end
                // of run.
                scheduleFrame();
                androidx.recyclerview.widget.a gapWorker = recyclerView.a1;
                if (gapWorker != null) {
                    gapWorker.a(recyclerView, consumedX, consumedY);
                }
            } else {
                if (recyclerView.getOverScrollMode() != 2) {
                    // The current speed takes the sign of each axis's leftover: with remainingX 0,
                    // remainingY -5 and speed 800, velocityX is 0 and velocityY is -800, so I0
                    // gets onAbsorb(800) if it isFinished.
                    int velocityY = (int) overScroller.getCurrVelocity();
                    int velocityX;
                    if (remainingX < 0) {
                        velocityX = -velocityY;
                    } else if (remainingX > 0) {
                        velocityX = velocityY;
                    } else {
                        velocityX = 0;
                    }
                    if (remainingY < 0) {
                        velocityY = -velocityY;
                    } else if (remainingY <= 0) {
                        velocityY = 0;
                    }
                    if (velocityX < 0) {
                        recyclerView.y();
                        if (recyclerView.H0.isFinished()) {
                            recyclerView.H0.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        recyclerView.z();
                        if (recyclerView.J0.isFinished()) {
                            recyclerView.J0.onAbsorb(velocityX);
                        }
                    }
                    if (velocityY < 0) {
                        recyclerView.A();
                        if (recyclerView.I0.isFinished()) {
                            recyclerView.I0.onAbsorb(-velocityY);
                        }
                    } else if (velocityY > 0) {
                        recyclerView.x();
                        if (recyclerView.K0.isFinished()) {
                            recyclerView.K0.onAbsorb(velocityY);
                        }
                    }
                    if (!(velocityX == 0 && velocityY == 0)) {
                        recyclerView.postInvalidateOnAnimation();
                    }
                }
                // When C1 is set, the prefetch positions are filled with -1 and the count reset to
                // 0.
                if (RecyclerView.C1) {
                    PrefetchRegistry prefetchRegistry = recyclerView.b1;
                    int[] positions = (int[]) prefetchRegistry.positionCache;
                    if (positions != null) {
                        Arrays.fill(positions, -1);
                    }
                    prefetchRegistry.count = 0;
                }
            }
            // setFrameVelocity is used only on API 35 and above, with the speed's absolute value.
            if (Build.VERSION.SDK_INT >= 35) {
                FrameVelocityCompat.setFrameVelocity(recyclerView, Math.abs(overScroller.getCurrVelocity()));
            }
        }
        SmoothScroller smoothScroller3 = recyclerView.n0.v;
        // A smooth scroller still waiting for its first run gets onAnimation(0, 0) even when the
        // scroller had nothing left to compute.
        if (smoothScroller3 != null && smoothScroller3.mPendingInitialRun) {
            smoothScroller3.onAnimation(0, 0);
        }
        this.inRun = false;
        // A reschedule requested during this frame is posted now that inRun is cleared; otherwise
        // the view returns to scroll state 0.
        if (this.postPending) {
            recyclerView.removeCallbacks(this);
            WeakHashMap entries = WeakCache.entries;
            recyclerView.postOnAnimation(this);
        } else {
            recyclerView.setScrollState(0);
            recyclerView.n0(1);
        }
    }
}
