package com.telmelia.feature.conversation.single.interaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.R

/** A quick emoji of the activity actions sheet, or, without [emoji], the button that opens the emoji popup. */
data class EmojiActionItem(val emoji: String?, val action: () -> Unit)

/**
 * The activity actions sheet's quick emojis (item_activity_reaction_emoji) and the add button
 * (item_activity_reaction_add_emoji); a tap runs the item's action.
 */
class EmojiActionsAdapter : ListAdapter<EmojiActionItem, EmojiActionsAdapter.Holder>(Diff) {
    class Holder(val view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).emoji == null) R.layout.item_activity_reaction_add_emoji else R.layout.item_activity_reaction_emoji

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        (holder.view as? TextView)?.text = item.emoji
        holder.view.setOnClickListener { item.action() }
    }

    private object Diff : DiffUtil.ItemCallback<EmojiActionItem>() {
        override fun areItemsTheSame(oldItem: EmojiActionItem, newItem: EmojiActionItem) = oldItem.emoji == newItem.emoji

        override fun areContentsTheSame(oldItem: EmojiActionItem, newItem: EmojiActionItem) = oldItem.emoji == newItem.emoji
    }
}
