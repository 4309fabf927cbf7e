package com.telmelia.featurev2.contactdetails.contactfields

import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccessScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactPropertyScreen
import unnamed.ContactFieldProperty

/** What the user does on the contact details' fields tab. */
sealed interface ContactFieldsEvent {
    /** Call [phoneNumber]. */
    data class Call(val phoneNumber: String) : ContactFieldsEvent

    /** Message [phoneNumber] from the inbox [inboxId]. */
    data class Message(val inboxId: String, val phoneNumber: String) : ContactFieldsEvent

    /** Edit [property] on [screen]. */
    data class EditProperty(val property: ContactFieldProperty?, val screen: EditContactPropertyScreen) : ContactFieldsEvent

    /** Edit who can see the contact, on [screen]. */
    data class EditAccess(val screen: EditContactAccessScreen) : ContactFieldsEvent

    /** The inbox picker of a call was closed. */
    data object DismissFromNumberSelection : ContactFieldsEvent

    /** The flash message was seen. */
    data object DismissFlashMessage : ContactFieldsEvent
}
