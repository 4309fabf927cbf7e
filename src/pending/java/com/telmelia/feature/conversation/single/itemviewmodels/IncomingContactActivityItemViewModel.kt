/*
 * Turns a contact attachment into a thread row, using its url as both title and identity.
 * setItemProvider stores the provider, routes taps to onContactClicked, and calls fetchContact
 * with the provider's scope, fetcher and id generator. The fetched contact is delivered to
 * onContactFetched, which stores it in contactState.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.R
import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.BaseListItem
import unnamed.ItemViewModelAccessor

data class IncomingContactActivityItemViewModel(
    private val url: String,
    private val onContactClicked: (ItemInfoProvider) -> Unit
) : BaseListItem(),
    ItemViewModelAccessor {
    // region Delegates
    private val displayName = lazy { url }
    private val layoutId = R.layout.item_activity_contact_incoming
    private val contactState = lazy { MutableStateFlow<Contact?>(null) }
    /**
     * A read-only view of the contact. It holds null until onContactFetched receives a result.
     */
    private val contactFlow = lazy { contactState.value.asStateFlow() }
    // endregion

    lateinit var itemInfoProvider: ItemInfoProvider

    override fun displayTitle(): String = displayName.value

    override fun layoutRes(): Int = layoutId

    override fun setItemProvider(itemViewModel: ItemInfoProvider) {
        itemInfoProvider = itemViewModel
        // Reads itemInfoProvider when the tap happens, not when the lambda is set.
        itemViewModel.onItemClick = { onContactClicked(itemInfoProvider) }
        fetchContact(
            itemViewModel.viewModelScope,
            itemViewModel.fileFetcher,
            itemViewModel.idGenerator,
            url,
            ::onContactFetched
        )
    }

    override fun getItemProvider(): ItemInfoProvider = itemInfoProvider

    /**
     * A row of any other type yields null and compares unequal. onContactClicked is left out.
     */
    override fun isContentSame(other: BaseListItem): Boolean = url == (other as? IncomingContactActivityItemViewModel)?.url

    // region Private functions
    private fun onContactFetched(contact: Contact) {
        // Replaces any contact stored earlier; the latest fetch wins.
        contactState.value.value = contact
    }
    // endregion
}
