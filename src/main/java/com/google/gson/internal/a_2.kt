package com.google.gson.internal

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

object a_2 {
    /**
     * Submits [items] to [adapter] keeping [recyclerView]'s scroll position across the change;
     * [commitCallback] runs once the list is shown.
     */
    @JvmStatic
    fun <T> n(adapter: ListAdapter<T, *>, recyclerView: RecyclerView, commitCallback: Runnable?, items: List<T>?) {
        val scrollState = recyclerView.layoutManager?.onSaveInstanceState()
        adapter.submitList(items) {
            scrollState?.let { recyclerView.layoutManager?.onRestoreInstanceState(it) }
            commitCallback?.run()
        }
    }
}
