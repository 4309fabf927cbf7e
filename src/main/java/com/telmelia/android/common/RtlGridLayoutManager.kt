/*
 * Grid layout manager that always reports right-to-left layout, whatever the layout direction of
 * the device or view.
 */
package com.telmelia.android.common

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class RtlGridLayoutManager(
    context: Context,
    spanCount: Int
) : GridLayoutManager(context, spanCount) {

    override fun isLayoutRTL(): Boolean = true
}
