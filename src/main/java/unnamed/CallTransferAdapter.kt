/*
 * Shows the call transfer sheet's items in a RecyclerView. Each item's layoutRes serves as both
 * its view type and the layout that gets inflated. Binding writes a title into the row's root
 * view, which is cast to TextView. It also sets a click listener that turns the item into a
 * transfer entry for the item's onItemSelected callback, or shows the item's error when it cannot
 * be picked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.R
import com.telmelia.feature.call.transfer.ContactItemViewModel
import com.telmelia.feature.call.transfer.MemberItemViewModel
import com.telmelia.feature.call.transfer.SharedInboxItemViewModel
import com.telmelia.feature.call.transfer.TypedNumberViewModel

/**
 * The call transfer sheet's list: one row (its item's layout) per item, showing the item's title.
 */
class CallTransferAdapter : ListAdapter<CallTransferListItem, CallTransferAdapter.Holder>(Diff) {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * onCreateViewHolder inflates the view type directly, so items with the same layoutRes share
     * recycled holders.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Any other item type returns here and gets neither a title nor a click listener.
        val title = when (val item = getItem(position)) {
            is CallTransferHeaderItem -> item.text
            is TypedNumberViewModel -> item.title
            is SharedInboxItemViewModel -> item.displayNameEmphasized
            is MemberItemViewModel -> item.header
            is ContactItemViewModel -> item.displayNameEmphasized
            else -> return
        }
        (holder.itemView as TextView).text = title
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, so a row moved by a later list update
            // picks the item it now shows. NO_POSITION, meaning the row is leaving the list, does
            // nothing.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) pick(getItem(pos))
        }
    }

    /**
     * A row's pick. A row
     * already on the call shows its message where it has one; a row with no number to call does
     * nothing. Keys are the ones the sheet looks its selection up by.
     */
    private fun pick(item: CallTransferListItem) {
        when (item) {
            is TypedNumberViewModel ->
                if (item.isOnCall) item.onErrorClick(item.errorToDisplay)
                else item.onItemSelected(item.query, ExternalNumberEntry("TypedNumberViewModel${item.match.value}", item.match))
            is SharedInboxItemViewModel -> {
                val number = item.sharedInbox.number
                if (item.disabled) item.onErrorClick(R.string.transfer_already_on_call)
                else if (number != null) item.onItemSelected(item.sharedInbox.id.value, SharedInbox(number, item.sharedInbox))
            }
            is MemberItemViewModel -> {
                val member = item.memberWithPresence
                // A connected inbox is preferred over the member's direct number. A member on the
                // call, or with neither, is skipped without any error.
                val entry = item.connectedInbox?.let { InternalInboxMember(it, member, true) }
                    ?: member.member.directNumber?.let { ExternalNumberEntry(member.member.id, it) }
                if (!item.isOnCall && entry != null) item.onItemSelected(member.member.id, entry)
            }
            is ContactItemViewModel -> {
                // Picks the first of the contact's numbers, in the contact's own order, whose
                // value equals the rawNumber of a checked number with shouldShowCallIcon. If none
                // matches, nothing happens.
                val number = item.contact.contactPhoneNumbers
                    .firstOrNull { n -> item.numbers.any { it.shouldShowCallIcon && it.rawNumber == n.value.value } }
                if (number != null) item.onItemSelected(item.contact.id, ExternalNumberEntry(item.contact.id, number.value))
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<CallTransferListItem>() {
        /**
         * Identity is full equality, so DiffUtil treats an item with any changed field as a
         * removal plus an insertion, not an in-place update.
         */
        override fun areItemsTheSame(oldItem: CallTransferListItem, newItem: CallTransferListItem) = oldItem == newItem

        override fun areContentsTheSame(oldItem: CallTransferListItem, newItem: CallTransferListItem) = oldItem == newItem
    }
}
