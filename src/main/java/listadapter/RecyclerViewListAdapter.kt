package listadapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A row of a [RecyclerViewListAdapter]: it makes its view (one kind a [viewType]) and fills it. */
interface Adaptable {
    val viewType: Int

    fun createView(parent: ViewGroup): View

    fun bind(view: View)

    /** Whether [other] stands for the same row (its contents may differ). */
    fun isSameAs(other: Adaptable): Boolean
}

/** A list adapter of [Adaptable] rows: each row makes and fills its own view. */
class RecyclerViewListAdapter : ListAdapter<Adaptable, RecyclerViewListAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(currentList.first { it.viewType == viewType }.createView(parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        getItem(position).bind(holder.itemView)
    }

    private object Diff : DiffUtil.ItemCallback<Adaptable>() {
        override fun areItemsTheSame(oldItem: Adaptable, newItem: Adaptable): Boolean = oldItem.isSameAs(newItem)

        override fun areContentsTheSame(oldItem: Adaptable, newItem: Adaptable): Boolean = oldItem == newItem
    }
}
