package com.telmelia.feature.contact.list

import com.telmelia.models.contact.Contact

/** First and last name joined; a contact with neither shows its company or first number. */
internal fun Contact.displayName(): String =
    listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
        .ifEmpty { company ?: contactPhoneNumbers.firstOrNull()?.value?.value.orEmpty() }
