package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.feature.call.transfer.ContactItemViewModel
import com.telmelia.feature.call.transfer.MemberItemViewModel
import com.telmelia.feature.call.transfer.SharedInboxItemViewModel
import com.telmelia.feature.call.transfer.TypedNumberViewModel

/**
 * The call transfer sheet's list: one row (its item's layout) per item, showing the item's title.
 * Written from CallTransferBottomSheetFragment's use; the adapter stands nowhere in the tree.
 */
class CallTransferAdapter : ListAdapter<CallTransferListItem, CallTransferAdapter.Holder>(Diff) {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = getItem(position).layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val title = when (val item = getItem(position)) {
            is CallTransferHeaderItem -> item.text
            is TypedNumberViewModel -> item.title
            is SharedInboxItemViewModel -> item.displayNameEmphasized
            is MemberItemViewModel -> item.header
            is ContactItemViewModel -> item.displayNameEmphasized
            else -> return
        }
        (holder.itemView as TextView).text = title
    }

    private object Diff : DiffUtil.ItemCallback<CallTransferListItem>() {
        override fun areItemsTheSame(oldItem: CallTransferListItem, newItem: CallTransferListItem) = oldItem == newItem

        override fun areContentsTheSame(oldItem: CallTransferListItem, newItem: CallTransferListItem) = oldItem == newItem
    }
}
