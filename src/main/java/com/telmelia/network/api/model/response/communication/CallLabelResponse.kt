/*
 * Holds one serializable call label, where only id must be present.
 */
package com.telmelia.network.api.model.response.communication

import kotlinx.serialization.Serializable

/**
 * Any other field missing from the input decodes as null, and the timestamps stay unparsed
 * strings.
 */
@Serializable
data class CallLabelResponse(
        val id: String,
        val name: String? = null,
        val description: String? = null,
        val emoji: String? = null,
        val phoneNumberId: String? = null,
        val archivedAt: String? = null,
        val updatedAt: String? = null,
)
