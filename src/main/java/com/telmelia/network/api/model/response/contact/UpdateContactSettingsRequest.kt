/*
 * Serializable request body whose suggestions flag defaults to null when no value is given.
 */
package com.telmelia.network.api.model.response.contact

import kotlinx.serialization.Serializable

@Serializable
class UpdateContactSettingsRequest(val suggestionsEnabled: Boolean? = null)
