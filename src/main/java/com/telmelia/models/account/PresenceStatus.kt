package com.telmelia.models.account

/**
 * A member's presence as the presence service reports it; [value] is the service's string
 * ("online", "offline"), which the presence mapping matches to pick the constant.
 */
enum class PresenceStatus(val value: String) {
    ONLINE("online"),
    OFFLINE("offline"),
}
