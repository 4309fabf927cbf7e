package com.telmelia.feature.contact.single.details

import com.telmelia.feature.contact.single.ContactItemAction
import com.telmelia.models.contact.Contact
import unnamed.AppUiUtils
import unnamed.AvatarSource
import unnamed.ContactItem2
import unnamed.PhoneNumberFormatter2
import unnamed.PhoneNumberServices

/*
 * The contact screen's handlers, as ContactDetailsViewModel launches them.
 */

/** Loads the rows of the contact [type] (again from the server when [isFresh]). */
internal suspend fun runLoadContactItems(type: AvatarSource, isFresh: Boolean, viewModel: ContactDetailsViewModel) =
    viewModel.loadContactItemsBody(type, isFresh)

/** Calls the number of the tapped item. */
internal suspend fun runOnCallSelected(action: ContactItemAction, viewModel: ContactDetailsViewModel) =
    viewModel.onCallSelectedBody(action)

/** Deletes the [item] of [contact]. */
internal suspend fun runOnDeleteSelected(viewModel: ContactDetailsViewModel, contact: Contact, item: ContactItem2) =
    viewModel.onDeleteSelectedBody(contact, item)

/** Opens a conversation with the number of the tapped item. */
internal suspend fun runOnMessageSelected(action: ContactItemAction, viewModel: ContactDetailsViewModel) =
    viewModel.onMessageSelectedBody(action)

/** The phone number parser the screens read, [PhoneNumberServices.parser]. */
internal val AppUiUtils.Companion.parser: PhoneNumberFormatter2
    get() = PhoneNumberServices.parser
