/*
 * Holds a serializable activity label that carries only an id, which may be null.
 */
package com.telmelia.network.api.model.response.communication

import kotlinx.serialization.Serializable

@Serializable
data class ActivityLabelResponse(val id: String?)
