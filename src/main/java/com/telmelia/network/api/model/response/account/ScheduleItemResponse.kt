/*
 * Deserializable schedule entry; start and end default to null when absent.
 */
package com.telmelia.network.api.model.response.account

import kotlinx.serialization.Serializable

@Serializable
class ScheduleItemResponse(
    val start: String? = null,
    val end: String? = null
)
