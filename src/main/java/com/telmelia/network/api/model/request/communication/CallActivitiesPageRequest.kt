/*
 * Serializable request body asking for one page of a phone number's call activities, narrowed by
 * filters and positioned by cursor paging.
 */
package com.telmelia.network.api.model.request.communication

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public data class CallActivitiesPageRequest(
    val phoneNumberId: String,
    val filters: List<Filter>,
    val paging: Paging
) {
    /**
     * The value is a raw JsonElement, so a filter can carry any JSON type.
     */
    @Serializable
    public data class Filter(
        val filter: String,
        val operator: String,
        val value: JsonElement
    )

    @Serializable
    public data class Paging(
        val cursorId: String?,
        val numBefore: Int?,
        val numAfter: Int?
    )
}
