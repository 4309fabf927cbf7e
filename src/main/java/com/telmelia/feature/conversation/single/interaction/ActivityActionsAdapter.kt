/*
 * Binds the rows of the activity actions sheet. Each item's layoutRes serves as its view type, so
 * onCreateViewHolder inflates exactly that layout and onBindViewHolder fills it from the item.
 * Diff lets submitList rebind only the rows whose text or contents changed.
 */
package com.telmelia.feature.conversation.single.interaction

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import unnamed.SimpleBottomSheetItemViewModel

/**
 * The activity actions sheet's list of actions: one row (the item's layout) per action, its icon
 * and title, red when destructive; a tap runs the action.
 */
class ActivityActionsAdapter : ListAdapter<SimpleBottomSheetItemViewModel, ActivityActionsAdapter.Holder>(Diff) {
    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    /**
     * Returning the layout id as the view type hands it to onCreateViewHolder as viewType, and
     * items with the same layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutRes

    /**
     * Each item's layout root must be a TextView, because the cast throws otherwise.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.view.text = item.title
        holder.view.setTextColor(holder.view.context.getColor(item.textColorRes))
        // A null iconRes becomes 0, which sets no start drawable, so a recycled row drops the icon
        // of its previous item.
        holder.view.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes ?: 0, 0, 0, 0)
        holder.view.setOnClickListener { item.action() }
    }

    private object Diff : DiffUtil.ItemCallback<SimpleBottomSheetItemViewModel>() {
        /**
         * Rows are matched by text, so two actions with equal text count as one row.
         */
        override fun areItemsTheSame(oldItem: SimpleBottomSheetItemViewModel, newItem: SimpleBottomSheetItemViewModel) =
            oldItem.text == newItem.text

        override fun areContentsTheSame(oldItem: SimpleBottomSheetItemViewModel, newItem: SimpleBottomSheetItemViewModel) =
            oldItem == newItem
    }
}
