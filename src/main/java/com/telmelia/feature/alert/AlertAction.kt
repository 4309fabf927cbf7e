package com.telmelia.feature.alert

/**
 * An action offered in the alert list's sheet: its title and icon, drawn in red when
 * [isDestructive], and what it does.
 */
interface AlertAction {
    val titleRes: Int
    val iconRes: Int
    val isDestructive: Boolean

    /** What an action does to its alerts (stored by name in a parcel): open, unopen, delete. */
    enum class ActionType { MARK_READ, MARK_UNREAD, DELETE }
}
