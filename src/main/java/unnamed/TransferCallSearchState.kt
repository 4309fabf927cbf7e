/*
 * Holds the state of the call transfer or add-participant search screen and derives its title,
 * description, action label and submit readiness. These derived values are set once when an
 * instance is built, so copy() with changed fields recomputes them.
 */
package unnamed

import com.telmelia.R

data class TransferCallSearchState(
    val resourceProvider: ResourceHelper,
    val query: String,
    val message: String,
    val searchResult: AddPersonToCallSearchResult?,
    val isAddPeopleMode: Boolean,
    val selectedItems: Map<String, InboxEntry>,
    val selectedItemsChips: List<TransferItemChip> = emptyList(),
    val isCallOnHold: Boolean,
) {
    /**
     * Add-people mode wins over hold, so with both flags true the add-participant title is chosen.
     */
    val titleRes =
        when {
            isAddPeopleMode -> R.string.call_add_participant_title
            isCallOnHold -> R.string.transfer_call_on_hold
            else -> R.string.transfer_call
        }

    val descriptionRes =
        if (isAddPeopleMode) {
            R.string.call_add_participant_description
        } else {
            R.string.transfer_call_instructions
        }

    val hasSearchResult = searchResult != null

    val actionLabel =
        if (isAddPeopleMode) {
            resourceProvider.getString2(R.string.call_add_participant_action)
        } else {
            resourceProvider.getString2(R.string.transfer)
        }

    private val hasSpecialItems =
        selectedItems.values.any { it is InternalInboxMember || it is SharedInbox }

    /**
     * The 300-character cap applies only when an internal inbox member or shared inbox is
     * selected: a 301-character message blocks submit with a SharedInbox selected, but not with
     * only other entries.
     */
    private val isMessageTooLong =
        hasSpecialItems && message.length > 300

    private val hasSelectedItems = selectedItems.isNotEmpty()

    val isReadyToSubmit = hasSelectedItems && !isMessageTooLong

    /**
     * Prints the constructor fields under the label State and leaves out the derived values.
     */
    override fun toString(): String =
        "State(resourceProvider=$resourceProvider, query=$query, message=$message, searchResult=$searchResult" +
            ", isAddPeopleMode=$isAddPeopleMode, selectedItems=$selectedItems, selectedItemsChips=$selectedItemsChips" +
            ", isCallOnHold=$isCallOnHold)"
}
