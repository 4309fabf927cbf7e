package unnamed

import com.telmelia.feature.contact.single.ContactItemAction

/**
 * The actions offered for a tapped contact item, in menu order, with the sheet's title and label.
 * ContactDetailsViewModel.emitContactActions sends it.
 */
data class ContactActionList(
    val title: String,
    val label: String,
    val actions: List<ContactItemAction>,
) : CallRequest
