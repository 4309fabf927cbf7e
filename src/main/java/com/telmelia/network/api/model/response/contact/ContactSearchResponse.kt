package com.telmelia.network.api.model.response.contact

import kotlinx.serialization.Serializable

/** The answer of POST search/filter: one [Hit] per matching contact, in the server's order. */
@Serializable
data class ContactSearchResponse(val data: List<Hit>) {

    @Serializable
    data class Hit(val contact: HitContact)

    /** The few contact fields a search hit carries; a missing phoneNumbers list counts as empty. */
    @Serializable
    data class HitContact(
        val id: String,
        val firstName: String? = null,
        val lastName: String? = null,
        val company: String? = null,
        val role: String? = null,
        val phoneNumbers: List<String>? = null,
    )
}
