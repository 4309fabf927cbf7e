/*
 * Abstract dialog-like overlay added into the activity's content frame rather than a separate
 * window. show attaches it with an enter animation and dismiss plays the exit one; once attached,
 * a back-key release or a touch release on it calls dismiss when the matching flag allows.
 */
package com.telmelia.feature.legacy

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.telmelia.R
import dialogs.DismissAnimationListener

/** View for dialogs */
abstract class DialogView(context: Context) : FrameLayout(context), OnTouchListener {
    /**
     * Is this View cancelable via the back button
     */
    var isCancelable = true

    /**
     * Is this view cancelable by touch outside
     */
    var isCancelableOnTouchOutside = true

    /** Dismiss this View */
    fun dismiss() {
        // Not attached, so there is nothing to animate out.
        if (parent == null) return
        // Exit animation resource
        val anim = AnimationUtils.loadAnimation(context, R.anim.dialog_view_exit)
        anim.setAnimationListener(DismissAnimationListener(this))
        startAnimation(anim)
    }

    /**
     * Show this View
     *
     * @param activity host activity
     */
    fun show(activity: FragmentActivity) {
        if (parent != null) {
            return
        }
        // Adding to the content frame makes the view cover the app's content; without that frame
        // nothing is shown.
        val decorView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        decorView.addView(this)
        // Enter animation resource
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_view_enter))
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clickable makes this view consume touches so they don't reach the content beneath, and
        // focus lets onKeyPreIme see the back key.
        setOnTouchListener(this)
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    final override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_UP
        ) {
            if (isCancelable) {
                dismiss()
            }
            // A back release is consumed even when not cancelable; other keys and the back key's
            // down event go to super.
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    final override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (isCancelableOnTouchOutside) {
                dismiss()
            }
        }
        // Touches consumed by child views never reach this listener.
        return false
    }
}
