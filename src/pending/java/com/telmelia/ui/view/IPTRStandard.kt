/*
 * Adapts SwipeRefreshLayout to IPTR, forwarding refresh gestures to the last listener set;
 * configure keeps the library defaults.
 */
package com.telmelia.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ui.common.IPTR

class IPTRStandard(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs), IPTR {

    override fun stopRefreshing() {
        isRefreshing = false
    }

    override fun configure() {
    }

    private var pullToRefreshListener: IPTR.Listener? = null

    override fun setPullToRefreshListener(listener: IPTR.Listener) {
        pullToRefreshListener = listener
    }

    init {
        setOnRefreshListener {
            // With no listener set, a refresh is dropped, yet the spinner keeps running until
            // stopRefreshing.
            pullToRefreshListener?.onRefresh()
        }
    }
}
