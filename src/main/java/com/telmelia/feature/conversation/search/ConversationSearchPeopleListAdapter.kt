/*
 * Shows contact and member search results as two-line rows, with the title and subtitle taken from
 * each item. Taps go through one click handler made from the fragment. New lists arrive through
 * submitItems and are diffed by participant.
 */
package com.telmelia.feature.conversation.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import unnamed.ContactsAndMembersSearchResultItemViewModel

/**
 * The sheet's people rows (contacts and members): the name, with the part matching the query
 * highlighted, and the person's numbers; a tap starts or opens the conversation with the person
 * (ConversationClickHandler, mode 1).
 */
internal class ConversationSearchPeopleListAdapter(
    private val fragment: ConversationSearchBottomSheetDialogFragment,
) : ListAdapter<ContactsAndMembersSearchResultItemViewModel, ConversationSearchPeopleListAdapter.Holder>(Diff) {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Built once per adapter and shared by all rows; each row passes only its position.
     */
    private val onClick = ConversationClickHandler(fragment, 1)

    fun submitItems(items: List<ContactsAndMembersSearchResultItemViewModel>) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(android.R.id.text1)?.text = item.title
        holder.itemView.findViewById<TextView>(android.R.id.text2)?.text = item.subtitle
        /**
         * The position is taken at tap time, so it stays right after rows move; a row already
         * removed reports RecyclerView.NO_POSITION.
         */
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    private object Diff : DiffUtil.ItemCallback<ContactsAndMembersSearchResultItemViewModel>() {
        /**
         * Rows match on participant, so the same person keeps their row while their title or
         * numbers change.
         */
        override fun areItemsTheSame(oldItem: ContactsAndMembersSearchResultItemViewModel, newItem: ContactsAndMembersSearchResultItemViewModel) =
            oldItem.participant == newItem.participant

        override fun areContentsTheSame(oldItem: ContactsAndMembersSearchResultItemViewModel, newItem: ContactsAndMembersSearchResultItemViewModel) =
            oldItem == newItem
    }
}
