package com.telmelia.feature.contact.single

import com.telmelia.models.contact.Contact

/** Whether the contact may be edited here (null: not said, so it may). */
internal val Contact.isDetached: Boolean?
    get() = isEditable

/** The contact's company. */
internal val Contact.contactCompany: String?
    get() = company

/** The attachment way's code, as the attachment link's types are found by ([com.telmelia.navigation.InternalDeepLinks.AttachmentType.fromCode]). */
internal val com.telmelia.common.AttachmentType.code: Int
    get() = ordinal
