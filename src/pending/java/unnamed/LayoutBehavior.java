/*
 * Base class with default callbacks for a CoordinatorLayout child behaviour, meant to be
 * overridden one hook at a time. Every boolean hook returns false, so nothing is handled by
 * default. Void hooks do nothing, and saved state is the empty base state. Nested scroll is the
 * only hook with an effect.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Interactive behavior for CoordinatorLayout child views. */
public abstract class LayoutBehavior {

	public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
	}

	public void onDetachedFromLayoutParams() {
	}

	public boolean canHandleView(View view) {
		return false;
	}

	public boolean getInsetDodgeRect(CoordinatorLayout parent, View child, Rect rect) {
		return false;
	}

	public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
		return false;
	}

	public boolean onTouchEvent(View child, MotionEvent ev) {
		return false;
	}

	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
		return false;
	}

	public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
		return false;
	}

	public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
		return false;
	}

	public boolean onStartNestedScroll(View child, int axes, int type) {
		return false;
	}

	public void onStopNestedScroll(View child, View target, int type) {
	}

	public void onNestedPreScroll(View child, View target, int dy, int[] consumed, int type) {
	}

	/** Reports the unconsumed scroll distances as consumed. */
	public void onNestedScroll(CoordinatorLayout parent, View child, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
		// consumed needs at least two slots, x at 0 and y at 1; the amounts are added to what
		// earlier handlers stored, not written over it.
		consumed[0] += dxUnconsumed;
		consumed[1] += dyUnconsumed;
	}

	public void onRestoreInstanceState(View view, Parcelable parcelable) {
	}

	public Parcelable onSaveInstanceState(View view) {
		// Returning the shared empty state keeps the result non-null for behaviours that save
		// nothing.
		return View.BaseSavedState.EMPTY_STATE;
	}

	public boolean hasDependencies(View view) { return false; }

	public void onViewRemoved(View view) { }
}
