/*
 * Holds two ListAdapters for the who-reacted dialog, which share one plain holder and one diff
 * callback. ReactionsAdapter draws each ReactionTab as a TextView with its emoji and count.
 * ParticipantsAdapter draws each ParticipantItem as a name, with a remove button only on the
 * user's own row. SameItem compares whole items with equals.
 */
package com.telmelia.feature.conversation.single.reactionparticipants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.R

/*
 * The who-reacted dialog's two lists.
 */

class ReactionParticipantsHolder(val view: View) : RecyclerView.ViewHolder(view)

/** One tab per emoji with how many reacted with it; a tap selects it. */
class ReactionsAdapter : ListAdapter<ReactionTab, ReactionParticipantsHolder>(SameItem()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReactionParticipantsHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_participant_reaction, parent, false))

    override fun onBindViewHolder(holder: ReactionParticipantsHolder, position: Int) {
        // The label is the first reaction's body, a space, then the number of reactions. For
        // example, three reactions give that emoji followed by 3. Each tab must hold at least one
        // reaction, because first() throws on an empty list.
        val tab = getItem(position)
        (holder.view as TextView).text = "${tab.reactions.first().body} ${tab.reactions.size}"
        holder.view.setOnClickListener { tab.onClick() }
    }
}

/** The members who reacted with the selected emoji, by name; the user's own row has a remove button. */
class ParticipantsAdapter : ListAdapter<ParticipantItem, ReactionParticipantsHolder>(SameItem()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReactionParticipantsHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reaction_participant, parent, false))

    override fun onBindViewHolder(holder: ReactionParticipantsHolder, position: Int) {
        val item = getItem(position)
        // Null first or last names are dropped before the join. A member with only a first name
        // therefore has no trailing space, and a member with neither name gets an empty string.
        val name = listOfNotNull(item.participant.firstName, item.participant.lastName).joinToString(" ")
        holder.view.findViewById<TextView>(R.id.textView_reactionParticipant_name)!!.text =
            if (item.isYou) holder.view.context.getString(R.string.you) else name
        holder.view.findViewById<View>(R.id.button_reactionParticipant_remove)!!.apply {
            // Visibility and the listener are set on every bind, because a recycled holder may
            // move between the user's own row and another member's row.
            visibility = if (item.isYou) View.VISIBLE else View.GONE
            setOnClickListener { item.onRemoveReactionListener() }
        }
    }
}

/**
 * Equality decides both checks. If an item type keeps the identity equals, a newly built but equal
 * item counts as a different row and is rebound.
 */
private class SameItem<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
