/*
 * Adapts SwipyRefreshLayout to IPTR, forwarding refresh gestures to the last listener set;
 * configure chooses which edge triggers a refresh.
 */
package com.telmelia.ui.view

import android.content.Context
import android.util.AttributeSet
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import app.base.ui.common.IPTR

class IPTRSwipy(context: Context?, attrs: AttributeSet?) :
    SwipyRefreshLayout(context, attrs), IPTR {
    override fun stopRefreshing() {
        isRefreshing = false
    }

    override fun configure() {
        // Once configure is called, a refresh starts from a pull at the bottom edge.
        direction = SwipyRefreshLayoutDirection.BOTTOM
    }

    private var pullToRefreshListener: IPTR.Listener? = null

    override fun setPullToRefreshListener(listener: IPTR.Listener) {
        pullToRefreshListener = listener
    }

    init {
        setOnRefreshListener {
            pullToRefreshListener?.onRefresh()
        }
    }
}
