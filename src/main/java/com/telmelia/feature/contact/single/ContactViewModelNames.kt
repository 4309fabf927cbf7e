package com.telmelia.feature.contact.single

import androidx.lifecycle.SavedStateHandle
import com.telmelia.models.contact.Contact

/** Whether the screen's arguments hold [key]. */
internal fun SavedStateHandle.hasKey(key: String): Boolean = contains(key)

/** Whether the contact may be edited here (null: not said, so it may). */
internal val Contact.isDetached: Boolean?
    get() = isEditable

/** The contact's company. */
internal val Contact.contactCompany: String?
    get() = company

/** The attachment way's code, as the attachment link's types are found by ([com.telmelia.navigation.InternalDeepLinks.AttachmentType.fromCode]). */
internal val com.telmelia.common.AttachmentType.code: Int
    get() = ordinal
