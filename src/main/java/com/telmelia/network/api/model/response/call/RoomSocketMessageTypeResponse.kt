/*
 * Lists the kinds of room socket message, each tied to the same wire string for both Moshi and
 * kotlinx.serialization. `@Json` and `@SerialName` set the name each library reads and writes, and
 * `value` carries that same string for code that needs it directly.
 */
package com.telmelia.network.api.model.response.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@JsonClass(generateAdapter = false)
enum class RoomSocketMessageTypeResponse(val value: String) {
    @Json(name = "room-participant-update")
    @SerialName("room-participant-update")
    ParticipantUpdate("room-participant-update"),

    @Json(name = "room-participant-status")
    @SerialName("room-participant-status")
    ParticipantStatus("room-participant-status"),

    @Json(name = "room-participant-on-hold")
    @SerialName("room-participant-on-hold")
    ParticipantOnHold("room-participant-on-hold"),

    @Json(name = "room-participant-muted")
    @SerialName("room-participant-muted")
    ParticipantMuted("room-participant-muted"),

    @Json(name = "room-participant-speaking")
    @SerialName("room-participant-speaking")
    ParticipantSpeaking("room-participant-speaking")
}
