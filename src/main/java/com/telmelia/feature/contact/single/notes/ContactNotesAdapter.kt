package com.telmelia.feature.contact.single.notes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.R

/**
 * The notes tab's list: one row (the item's layout) per note item, showing the note's text.
 * Written from the notes tab's use; the first commit's list adapter (a data-binding adapter with
 * ContactItemBinding's note variant, which also shows the author and time) waits outside the build.
 */
class ContactNotesAdapter : ListAdapter<ContactNoteItemViewModel, ContactNotesAdapter.Holder>(Diff) {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val body: TextView = ViewCompat.requireViewById(view, R.id.textView_contactNote_body)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).sortOrder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.body.text = getItem(position).body
    }

    private object Diff : DiffUtil.ItemCallback<ContactNoteItemViewModel>() {
        override fun areItemsTheSame(oldItem: ContactNoteItemViewModel, newItem: ContactNoteItemViewModel) = oldItem == newItem

        override fun areContentsTheSame(oldItem: ContactNoteItemViewModel, newItem: ContactNoteItemViewModel) = oldItem == newItem
    }
}
