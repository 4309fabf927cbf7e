/*
 * Drag-to-edge auto-scroll for a DropDownListView. While a finger is down or moving near an edge
 * of the touched view, onTouch turns its distance from the edge into a signed speed for each axis
 * and stores both speeds in the shared FadeAnimationState. If the list can still move vertically
 * in that direction, it starts a PressRunnable, first after the tap timeout and then at once. On
 * release or cancel, updateScrollState records a ramp-down point in the same state object. Every
 * path through onTouch returns false, so touches are never consumed.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

public final class AutoScrollTouchListener extends Object implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = android.view.ViewConfiguration.getTapTimeout();
    public final AccelerateInterpolator interpolator;
    public final float[] edgeRatios;
    public final float[] maxRelativeSpeeds;
    public final float[] accelerations;
    public final float[] minSpeeds;
    public final float[] maxSpeeds;
    public final int edgeType;
    public final int scrollDelay;
    public final DropDownListView listView;
    public final DropDownListView target;
    public final FadeAnimationState scrollState;
    public boolean isEnabled;
    public boolean isTouchActive;
    public boolean scrollPending;
    public boolean isAnimationScheduled;
    public boolean isEdgeScrolling;
    public PressRunnable scrollRunnable;

    /**
     * Sets fixed tuning: edge zones of 20% of the view's length on each axis and an acceleration
     * of 0.001. The minimum and maximum speeds are 315 and 1575 scaled by display density, rounded
     * and divided by 1000, which gives 0.63 and 3.15 at density 2. The start delay is the system
     * tap timeout, and the shared state gets 500 for both fadeInDuration and repeatCount.
     */
    public AutoScrollTouchListener(DropDownListView target) {
        FadeAnimationState state = new FadeAnimationState();
        state.startTime = Long.MIN_VALUE;
        state.fadeOutStart = -1;
        state.endTime = 0;
        this.scrollState = state;
        this.interpolator = new AccelerateInterpolator();
        this.edgeRatios = new float[] { 0.0F, 0.0F };
        this.maxRelativeSpeeds = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        this.accelerations = new float[] { 0.0F, 0.0F };
        this.minSpeeds = new float[] { 0.0F, 0.0F };
        this.maxSpeeds = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        this.target = target;
        float density = Resources.getSystem().getDisplayMetrics().density;
        float maxSpeed = (int)((1575.0F * density) + 0.5F) / 1000.0F;
        this.maxSpeeds[0] = maxSpeed;
        this.maxSpeeds[1] = maxSpeed;
        float minSpeed = (int)((315.0F * density) + 0.5F) / 1000.0F;
        this.minSpeeds[0] = minSpeed;
        this.minSpeeds[1] = minSpeed;
        this.edgeType = 1;
        this.maxRelativeSpeeds[0] = Float.MAX_VALUE;
        this.maxRelativeSpeeds[1] = Float.MAX_VALUE;
        this.edgeRatios[0] = 0.2F;
        this.edgeRatios[1] = 0.2F;
        this.accelerations[0] = 0.001F;
        this.accelerations[1] = 0.001F;
        this.scrollDelay = TAP_TIMEOUT;
        state.fadeInDuration = 500;
        state.repeatCount = 500;
        this.listView = target;
    }

    /**
     * The upper bound is tested first, so if min exceeds max the result is max.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        } else {
            return value < min ? min : value;
        }
    }

    /**
     * The edge-zone size is edgeRatios times the view length. Closeness to the far edge minus
     * closeness to the near edge is passed through the interpolator, which with its default factor
     * squares it, and the sign is kept. The result scales 0.001 times the target's length and is
     * clamped to the speed range. Example at density 2, with view and target 1000 high and a touch
     * at y 950: the zone is 200, far closeness is 1−50/200=0.75 and near is 0, squaring gives
     * 0.5625, the base is 1.0, and 0.5625 is raised to the minimum of 0.63.
     */
    public final float computeVelocity(int axis, float relativePos, float totalLength, float target) {
        float edgeRatio = clamp(this.edgeRatios[axis] * totalLength, 0.0F, this.maxRelativeSpeeds[axis]);
        float edgeEntry = computeRelativeEdge(relativePos, edgeRatio);
        float edgeExit = computeRelativeEdge(totalLength - relativePos, edgeRatio);
        float relativeEdge = edgeExit - edgeEntry;
        float normalized;
        if (relativeEdge < 0.0F) {
            normalized = -this.interpolator.getInterpolation(-relativeEdge);
            normalized = clamp(normalized, -1.0F, 1.0F);
        } else if (relativeEdge > 0.0F) {
            normalized = this.interpolator.getInterpolation(relativeEdge);
            normalized = clamp(normalized, -1.0F, 1.0F);
        } else {
            normalized = 0.0F;
        }

        // Outside both zones the speed is exactly 0, so the minimum speed is not applied there.
        if (normalized == 0.0F) {
            return 0.0F;
        }
        float acceleration = this.accelerations[axis];
        float minSpeed = this.minSpeeds[axis];
        float maxSpeed = this.maxSpeeds[axis];
        float velocity = acceleration * target;
        if (normalized > 0.0F) {
            return clamp(velocity * normalized, minSpeed, maxSpeed);
        } else {
            return -clamp(velocity * -normalized, minSpeed, maxSpeed);
        }
    }

    /**
     * Here totalLength is the edge-zone size, and a zero zone returns 0 without dividing. Inside
     * the zone the value is 1 at the edge and falls linearly to 0 at the zone's inner boundary, so
     * position 50 in a 200 zone gives 0.75. A negative position, past the edge, gives 1 only while
     * edge scrolling with edgeType 1, which the constructor fixes. With edgeType 2 the value grows
     * with the distance past the edge.
     */
    public final float computeRelativeEdge(float relativePos, float totalLength) {
        if (totalLength == 0.0F) {
            return 0.0F;
        }
        if (this.edgeType == 0 || this.edgeType == 1) {
            if (relativePos < totalLength) {
                if (relativePos >= 0.0F) {
                    float normalized = 1.0F - relativePos / totalLength;
                    return normalized;
                }
                if (this.isEdgeScrolling && this.edgeType == 1) {
                    return 1.0F;
                }
            }
        } else if (this.edgeType == 2 && relativePos < 0.0F) {
            float normalized = relativePos / -totalLength;
            return normalized;
        }

        return 0.0F;
    }

    /**
     * Runs on release or cancel. While isAnimationScheduled is set, it only clears
     * isEdgeScrolling. Otherwise it records a ramp-down: the time elapsed since startTime, clamped
     * to 0..repeatCount, becomes fadeOutDuration, and the current alphaAt value and time become
     * the ramp's start.
     */
    public final void updateScrollState() {
        if (this.isAnimationScheduled) {
            this.isEdgeScrolling = false;
        } else {
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            FadeAnimationState state = this.scrollState;
            int animationTime = (int) (currentTime - state.startTime);
            int repeatCount = state.repeatCount;
            if (animationTime > repeatCount) {
                animationTime = repeatCount;
            } else if (animationTime < 0) {
                animationTime = 0;
            }

            state.fadeOutDuration = animationTime;
            state.fadeOutAlpha = state.alphaAt(currentTime);
            state.fadeOutStart = currentTime;
        }
    }

    /**
     * Uses only the sign of the stored vertical speed. Downward is possible while items lie beyond
     * the last visible child or that child's bottom is below the list's height. Upward is possible
     * while the first visible position is above 0 or the first child's top is above 0. An empty
     * list never scrolls.
     */
    public final boolean canScrollFurther() {
        FadeAnimationState state = this.scrollState;
        float dy = state.endScale;
        // A zero speed gives 0/0, which is NaN and casts to 0, so there is no direction and the
        // result is false.
        int direction = (int) (dy / Math.abs(dy));
        float dx = state.startScale;
        Math.abs(dx);
        if (direction != 0) {
            DropDownListView listView = this.listView;
            int count = listView.getCount();
            if (count == 0) {
                return false;
            } else {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                if (direction > 0) {
                    if (firstVisiblePosition + childCount < count) {
                        return true;
                    }

                    int last = listView.getChildAt(childCount - 1).getBottom();
                    int height = listView.getHeight();
                    if (last > height) return true;
                } else if (direction < 0) {
                    if (firstVisiblePosition > 0) {
                        return true;
                    }

                    int top = listView.getChildAt(0).getTop();
                    if (top < 0) return true;
                }
            }
        }

        return false;
    }

    /**
     * Acts only when isEnabled is set. Down (0) starts a gesture and clears scrollPending, while
     * up (1) and cancel (3) ramp down. Only down and move (2) compute speeds, from the touch point
     * within v and the size of the target list.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (this.isEnabled) {
            int action = event.getActionMasked();
            if (action == 0) {
                this.isTouchActive = true;
                this.scrollPending = false;
            } else if (action == 1 || action == 3) {
                this.updateScrollState();
                return false;
            }

            if (action != 0 && action != 2) {
                return false;
            } else {
                float horz = this.computeVelocity(0, event.getX(), (float)v.getWidth(), (float)this.target.getWidth());

                float vert = this.computeVelocity( 1, event.getY(), (float)v.getHeight(), (float)this.target.getHeight());

                FadeAnimationState scrollState = this.scrollState;
                scrollState.startScale = horz;
                scrollState.endScale = vert;
                // Scrolling starts only when not already edge scrolling and the list can move
                // vertically. The runnable is created lazily and then reused.
                if (!this.isEdgeScrolling && this.canScrollFurther()) {
                    if (this.scrollRunnable == null) {
                        this.scrollRunnable = new PressRunnable(this, 3);
                    }

                    this.isEdgeScrolling = true;
                    this.isAnimationScheduled = true;
                    // The first start after a down waits one tap timeout. From then on
                    // scrollPending is true, so later starts run the runnable immediately.
                    if (!this.scrollPending && this.scrollDelay > 0) {
                        this.target.postOnAnimationDelayed(this.scrollRunnable, this.scrollDelay);
                    } else {
                        this.scrollRunnable.run();
                    }

                    this.scrollPending = true;
                }

                return false;
            }
        } else {
            return false;
        }
    }

}
