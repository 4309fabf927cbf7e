package com.telmelia.feature.conversation.single.thread

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingFileActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.IncomingTextActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.SenderActivityItemViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.FileFetcher
import unnamed.ViewModelScope

/**
 * A row of the thread's comment list: the activity or a comment, by id, with its item view model
 * (IncomingTextActivityItemViewModel, IncomingFileActivityItemViewModel, SenderActivityItemViewModel)
 * and what its info provider gives the row: the long press, the tap its item view model sets
 * (onItemClick), and the list's scope and file lookups for the item view model's fetches (the
 * info providers wait with the mapper).
 */
data class ThreadItem(val id: String, val item: Any, val onLongClick: (() -> Unit)? = null) {
    var onItemClick: (() -> Unit)? = null
    lateinit var viewModelScope: ViewModelScope
    lateinit var fileFetcher: FileFetcher
}

/**
 * ActivityCommentsFragment's two lists (the activity, then its comments), one row per item in the
 * item's layout: a text row shows the body, a file row the file's name, an author header its
 * state's text (name · time), followed while the row shows. Stands in the place of the data-binding DiffListAdapter with
 * its variant handler over the item view models, as for the contact
 * notes (adapters.ContactNotesAdapter).
 */
class ThreadItemsAdapter : ListAdapter<ThreadItem, ThreadItemsAdapter.Holder>(Diff) {
    class Holder(val view: TextView, val owner: LifecycleOwner?) : RecyclerView.ViewHolder(view) {
        var job: Job? = null
    }

    override fun getItemViewType(position: Int): Int = when (val item = getItem(position).item) {
        is SenderActivityItemViewModel -> item.getSortOrder()
        is IncomingFileActivityItemViewModel -> item.layoutRes()
        else -> (item as IncomingTextActivityItemViewModel).getSortOrder()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false) as TextView, parent.findViewTreeLifecycleOwner())

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = getItem(position)
        holder.job?.cancel()
        when (val item = row.item) {
            is SenderActivityItemViewModel ->
                holder.job = holder.owner?.lifecycleScope?.launch { item.state.collect { holder.view.text = it.displayText } }
            is IncomingTextActivityItemViewModel -> holder.view.text = item.text
            is IncomingFileActivityItemViewModel -> holder.view.text = item.displayTitle()
        }
        val onLongClick = row.onLongClick
        holder.view.setOnLongClickListener(onLongClick?.let { { _: View -> it(); true } })
        holder.view.isLongClickable = onLongClick != null
        val onItemClick = row.onItemClick
        holder.view.setOnClickListener(onItemClick?.let { { _: View -> it() } })
        holder.view.isClickable = onItemClick != null
    }

    private object Diff : DiffUtil.ItemCallback<ThreadItem>() {
        override fun areItemsTheSame(oldItem: ThreadItem, newItem: ThreadItem) =
            oldItem.id == newItem.id && oldItem.item::class == newItem.item::class

        // The same item view model: a header built again follows its own author lookup (the one it replaces is ended).
        override fun areContentsTheSame(oldItem: ThreadItem, newItem: ThreadItem) = oldItem.item === newItem.item
    }
}
