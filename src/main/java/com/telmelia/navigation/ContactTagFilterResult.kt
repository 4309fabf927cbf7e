/*
 * Pop result pairing one template's key and name with its selected tags.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactTagFilterResult(
    val templateKey: String,
    val templateName: String,
    val selectedTags: List<String>,
) : ContactFilterResult
