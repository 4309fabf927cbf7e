package unnamed

import com.telmelia.R

/**
 * One row of the call transfer sheet's list (CallTransferAdapter inflates its [layoutRes]).
 */
interface CallTransferListItem {
    val layoutRes: Int
}

/** The list with no query and nothing to offer. */
object CallTransferEmptyStateItem : CallTransferListItem {
    override val layoutRes = R.layout.item_call_transfer_empty_organization
}

/** A query that matched nothing. */
object CallTransferNoMatchesItem : CallTransferListItem {
    override val layoutRes = R.layout.item_call_transfer_no_matches
}

/** The space above a list that opens with a section header. */
object CallTransferHeaderSpacerItem : CallTransferListItem {
    override val layoutRes = R.layout.item_call_transfer_spacer
}
