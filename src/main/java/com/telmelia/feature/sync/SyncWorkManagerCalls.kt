package com.telmelia.feature.sync

import unnamed.ContactSelectionType

/** The REST name of the contact item kind, as the push worker's KEY_TYPE input. */
internal val ContactSelectionType.type: String
    get() = value
