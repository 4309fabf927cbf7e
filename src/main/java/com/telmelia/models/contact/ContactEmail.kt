/*
 * Serializable record of one contact email, with three required non-null strings.
 */
package com.telmelia.models.contact

import kotlinx.serialization.Serializable

@Serializable
data class ContactEmail (
    val itemId: String,
    val name: String,
    val value: String
)
