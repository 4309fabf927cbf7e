package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The call tap menu's list: one row (its item's layout) per menu item, showing the item's label,
 * dimmed when disabled; a tap runs the item (reset, which hands it to its onClick).
 */
class DiffListAdapter : ListAdapter<CallTapMenuItemViewModel, DiffListAdapter.Holder>(Diff) {
    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = getItem(position).layoutResId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.view.text = item.label
        holder.view.alpha = item.progress
        holder.view.isSelected = item.isSelected
        holder.view.isEnabled = item.isEnabled
        holder.view.setOnClickListener { item.reset() }
    }

    private object Diff : DiffUtil.ItemCallback<CallTapMenuItemViewModel>() {
        override fun areItemsTheSame(oldItem: CallTapMenuItemViewModel, newItem: CallTapMenuItemViewModel) =
            oldItem.label == newItem.label

        override fun areContentsTheSame(oldItem: CallTapMenuItemViewModel, newItem: CallTapMenuItemViewModel) =
            oldItem == newItem
    }
}
