package com.telmelia.feature.conversation.single.thread

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.R

/**
 * A row of the thread's comment list: the activity or a comment, by id, with its text. Written:
 * the first commit's rows are item view models made by ActivityItemViewModelMapper
 * (IncomingTextActivityItemViewModel and the others), which wait with the mapper.
 */
data class ThreadItem(val id: String, val text: String)

/**
 * ActivityCommentsFragment's two lists (the activity, then its comments), one text row
 * (item_activity_text_incoming) per item. Written for the first commit's DiffListAdapter over item
 * view models, which waits with them.
 */
class ThreadItemsAdapter : ListAdapter<ThreadItem, ThreadItemsAdapter.Holder>(Diff) {
    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_activity_text_incoming, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.view.text = getItem(position).text
    }

    private object Diff : DiffUtil.ItemCallback<ThreadItem>() {
        override fun areItemsTheSame(oldItem: ThreadItem, newItem: ThreadItem) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ThreadItem, newItem: ThreadItem) = oldItem == newItem
    }
}
