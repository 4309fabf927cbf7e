/*
 * Shows conversation search results as two-line rows and sends taps back to the view model. The
 * list is diffed by activityId, so a result whose text changes is rebound in place rather than
 * replaced.
 */
package com.telmelia.feature.conversation.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/**
 * The sheet's conversation results: one two-line row per result (name, matched text); a tap opens
 * the conversation through the view model.
 */
internal class ConversationSearchListAdapter(
    private val viewModel: ConversationSearchViewModel,
) : ListAdapter<ConversationSearchResultItem, ConversationSearchListAdapter.Holder>(Diff) {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(android.R.id.text1)?.text = item.title
        holder.itemView.findViewById<TextView>(android.R.id.text2)?.text = item.text
        holder.itemView.setOnClickListener {
            // The position is read when the row is tapped, not when it was bound, so a row moved
            // by a later diff reports its current index; the handler runs in the view model's
            // scope and stops when that scope is cleared.
            viewModel.viewModelScope.launch { onConversationItemClicked(viewModel, holder.bindingAdapterPosition) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<ConversationSearchResultItem>() {
        override fun areItemsTheSame(oldItem: ConversationSearchResultItem, newItem: ConversationSearchResultItem) =
            oldItem.activityId == newItem.activityId

        /**
         * Any change in the item's equality, such as new matched text, counts as new content and
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: ConversationSearchResultItem, newItem: ConversationSearchResultItem) = oldItem == newItem
    }
}
