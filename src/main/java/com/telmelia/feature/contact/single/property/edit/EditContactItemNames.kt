package com.telmelia.feature.contact.single.property.edit

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase
import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import unnamed.ContactData2
import unnamed.ContactItem2
import unnamed.ContactParams6
import unnamed.DeleteContactItemParams
import unnamed.NavigateBack
import unnamed.SuccessResult
import unnamed.TemplateOption

/** A tag color is keyed by its tag. */
internal val TemplateOption.itemId: String get() = name

/** The contact's items; none while the contact is not stored. */
internal val Contact?.contactItems: List<ContactItem2> get() = this?.items.orEmpty()

/** The stored contact [contactId] as it is now. */
internal suspend fun ObserveContactByIdUseCase.getContact(contactId: String): ContactData2 {
    @Suppress("UNCHECKED_CAST")
    val contact = (observeWithContext(ContactParams6(contactId), null) as Flow<Contact?>).first()
    return ContactData2(contact)
}

/** DeleteContactItemUseCase deletes the item (stored row and DELETE contact/{id}/item/{itemId}); the screen then leaves. */
internal suspend fun EditContactItemViewModel.deleteContactItem(item: ContactItem2) {
    val result = deleteContactItem.invokeWithDefaults(DeleteContactItemParams(contactItem.contactId, item))
    if (result is SuccessResult) channel.send(NavigateBack)
}
