/*
 * Frame layout that slides its children down and away once they are dragged past a threshold, and
 * back to rest otherwise. Touch events go to a gesture detector first, and nested scrolls feed
 * whatever the child did not consume into lastY. On release or scroll stop, a lastY above
 * SCROLL_THRES calls hide and anything else calls show. hide animates the children down by the
 * layout height and sets GONE after DURATION, and hideToken cancels that if showing starts in the
 * meantime.
 */
package com.telmelia.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.NestedScrollingParent3
import app.base.ui.common.DragGestureListener
import app.base.util.MainThread

class DragDownFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    NestedScrollingParent3 {
    /**
     * 70dp converted to pixels; at density 2.0 that is 140 px.
     */
    val SCROLL_THRES = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        70f, context.resources.displayMetrics
    )

    /**
     * Accumulated downward drag in pixels; children follow it but never move above their resting
     * position.
     */
    var lastY = 0f

    var shown = false
    var inFling = false
    var offset = 0

    interface DragListener {
        fun onHide()
        fun onHidden()
        fun onShow()
    }

    var dragListener: DragListener? = null
    val DURATION = 150L
    private var hideToken = 0

    fun hide() {
        dragListener?.onHide()
        for (i in 0 until childCount) {
            getChildAt(i).animate().translationY(height.toFloat())
                .setDuration(if (inFling) DURATION / 2 else DURATION)
        }
        // Each hide, show or setViewAndShow advances the token, so a delayed GONE from an older
        // hide sees a mismatch and does nothing.
        val token = ++hideToken
        MainThread.postDelayed(Runnable {
            if (token != hideToken) return@Runnable
            visibility = View.GONE
            dragListener?.onHidden()
        }, DURATION)
        shown = false
        inFling = false
    }

    private fun dragBy(dy: Float) {
        lastY += dy

        if (lastY >= 0) {
            for (i in 0 until childCount) {
                getChildAt(i).translationY = lastY
            }
        } else for (i in 0 until childCount) getChildAt(i).translationY = 0f
    }

    fun show() {
        hideToken++
        inFling = false
        // onShow fires only on a change from hidden to shown, not on each snap back.
        if (!shown)
            dragListener?.onShow()
        MainThread.post(Runnable {
            visibility = View.VISIBLE
        })
        lastY = 0f
        offset = 0
        for (i in 0 until childCount) {
            getChildAt(i).animate().translationY(0f)
                .setDuration(DURATION)
        }
        shown = true
    }

    val listener: GestureDetector.OnGestureListener = DragGestureListener(this)

    val gestureDetector = GestureDetectorCompat(context, listener)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (gestureDetector.onTouchEvent(event))
            return true

        if ((event?.action == MotionEvent.ACTION_UP) ||
            (event?.action == MotionEvent.ACTION_CANCEL)
        ) {
            MainThread.post(Runnable {
                // The snap is skipped while inFling is set; otherwise, with a 140 px threshold, a
                // 150 px drag hides and a 100 px drag shows again.
                if (!inFling) {
                    if (lastY > SCROLL_THRES) hide()
                    else show()
                }
            })
        }
        return super.onTouchEvent(event)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        MainThread.post(Runnable {
            if (lastY > SCROLL_THRES) hide()
            else show()
        })
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Pre-scroll dy is only recorded and never marked as consumed, so the scrolling child
        // still receives the full distance.
        offset += dy
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Whatever the child did not consume becomes drag: a pre-scroll dy of -30 with -10
        // consumed leaves offset -20, so dragBy(20) moves the children 20 px down.
        offset -= dyConsumed
        dragBy(-offset.toFloat())
        offset = 0
    }


    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        child.javaClass.name
        target.javaClass.name
        return true
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    fun setView(view: View) {
        removeAllViews()
        addView(view)
    }

    fun setViewAndShow(view: View) {
        hideToken++
        setView(view)
        // Invisible so the new view is not drawn at rest before its children are moved below the
        // bottom edge.
        visibility = INVISIBLE

        // Before a finished layout the height is not known yet, so placing the children off-screen
        // waits for the next layout pass.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(object: OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    for (i in 0 until childCount) getChildAt(i).translationY = height.toFloat()
                    show()
                }
            })
        }
        else {
            for (i in 0 until childCount) getChildAt(i).translationY = height.toFloat()
            show()
        }
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
