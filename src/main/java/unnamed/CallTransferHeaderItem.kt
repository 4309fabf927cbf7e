package unnamed

import com.telmelia.R

data class CallTransferHeaderItem(val text: String, val type: HeaderItemType) :
    CallTransferListItem {

    /** The sections of the transfer sheet's list (the fragment's header types). */
    enum class HeaderItemType { MembersWithSharedNumber, SharedInboxes, TeamMembers, Contacts }

    /**
     * The name comes from the header type, so items of the same type share a name.
     */
    val name: String = type.name

    override val layoutRes: Int = R.layout.item_call_transfer_header

    /**
     * The text still says HeaderItemViewModel and leaves out name and layoutRes.
     */
    override fun toString(): String = "HeaderItemViewModel(text=$text, type=$type)"
}
