package com.telmelia.network.ktor.service

import com.telmelia.network.api.model.response.contact.ContactResponse

/** The contact service's bulk-get answer: the contacts it found for the ids asked. */
typealias ContactItem = List<ContactResponse>
