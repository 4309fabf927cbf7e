package unnamed

import androidx.paging.compose.LazyPagingItems
import com.telmelia.featurev2.contactlist.ContactList
import com.telmelia.featurev2.contactlist.ContactList.Event
import com.telmelia.featurev2.contactlist.data.ContactItem as Contact
import com.telmelia.navigation.ContactFilterScreen

/**
 * @param searchInput - the list filter
 * @param appliedFilters - applied filter to the list
 * @param contactsMatchesOfTotal - a text that shows how many contacts match the filter out of the total contacts
 * @param totalContactsMatchesCount - number of contacts that match the applied filter
 * @param contacts - the list of contacts to display
 * @param showFilterScreen - a dialog screen for applying filters
 * @param isSelectAllContactsChecked - the header check box has to be checked or unchecked
 * @param manuallySelectedContacts - selected contacts
 * @param selectedContactsCount - number of selected contacts
 * @param isDeleteContactsConfirmationVisible - delete contacts dialog
 * @param isManageAccessVisible - contact access management dialog
 */
data class State(
    val searchInput: String,
    val appliedFilters: ContactList.ContactFilters,
    val contactsMatchesOfTotal: String,
    val totalContactsMatchesCount: Int,
    val contacts: () -> LazyPagingItems<*>,
    val manuallySelectedContacts: Map<String, Boolean>,
    val selectedContactsCount: Int,
    val isSelectAllContactsChecked: Boolean,
    val isSelectAllContactsActivated: Boolean,
    val isScreenSelectionModeOn: Boolean,
    val showFilterScreen: ContactFilterScreen?,
    val isDeleteContactsConfirmationVisible: Boolean,
    val isManageAccessVisible: Boolean,
    val isFiltersEnabled: Boolean,
    val flashMessage: FlashMessage?,
    override val isFullyLoaded: Boolean,
    val eventSink: (Event) -> Unit,
    val contactAction: String? = null,
) : ChangingState
