package com.telmelia.common.android

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.doOnLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * View and id helpers that the screens and adapters call as statics (Java callers included).
 */
object CommonAndroidUtils {
    /** [dp] density-independent pixels in whole pixels on this screen (rounded down). */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    /** A new random id (a UUID string) for an item made on the device. */
    @JvmStatic
    fun randomId(): String = UUID.randomUUID().toString()

    /** Collects [flow] while [lifecycleOwner] is started; see the collectOnStart extension. */
    @JvmStatic
    fun <T> collectOnStart(flow: Flow<T>, lifecycleOwner: LifecycleOwner): Job = flow.collectOnStart(lifecycleOwner)

    /** Runs [action] once [view] is laid out: at once if it already is, else after its next layout. */
    @JvmStatic
    fun doOnLayout(view: View, action: () -> Any?) {
        view.doOnLayout { action() }
    }

    /** Inflates [layoutRes] with [parent]'s layout params, without attaching it (a list item). */
    @JvmStatic
    fun inflateView(parent: ViewGroup, @LayoutRes layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

    @JvmStatic
    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        recyclerView.scrollToPosition(position)
    }

    /**
     * Sets the four margins (start and end follow the layout direction). A view whose layout
     * params carry no margins is left as it is.
     */
    @JvmStatic
    fun setMargins(view: View, start: Int, top: Int, end: Int, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = start
        params.topMargin = top
        params.marginEnd = end
        params.bottomMargin = bottom
        view.layoutParams = params
    }

    /**
     * Sets the left and top margins; a null one keeps its value. With one value given, both
     * margins take it.
     */
    @JvmStatic
    @JvmOverloads
    fun setLeftAndTopMargins(view: View, left: Int? = null, top: Int? = left) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        left?.let { params.leftMargin = it }
        top?.let { params.topMargin = it }
        view.layoutParams = params
    }
}
