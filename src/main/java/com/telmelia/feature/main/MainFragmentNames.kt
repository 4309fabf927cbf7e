package com.telmelia.feature.main

import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.telmelia.feature.home.HomeFragment
import com.telmelia.feature.home.HomeViewModel
import unnamed.InboxState

/*
 * Names that the main screen (MainFragment) calls on its views, fragments, navigation and state.
 */

/**
 * The drawer child whose horizontal gravity, resolved for the layout direction, is [gravity]'s;
 * null when there is none.
 */
fun DrawerLayout.e(gravity: Int): View? {
    val layoutDirection = ViewCompat.getLayoutDirection(this)
    val absHorizGravity = GravityCompat.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        val childGravity = (child.layoutParams as DrawerLayout.LayoutParams).gravity
        if (GravityCompat.getAbsoluteGravity(childGravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK == absHorizGravity) {
            return child
        }
    }
    return null
}

/** The home screen's view model, which holds the conversation and call lists' tabs. */
fun HomeFragment.getCallListViewModel(): HomeViewModel = viewModel

/** Whether the home tab is the KMP conversation list. */
val InboxState.homeKmpEnabled: Boolean get() = isKmpMigrationConversationListEnabled

/** Whether the keypad tab is the KMP keypad. */
val InboxState.keypadKmpEnabled: Boolean get() = isKmpMigrationKeypadEnabled

/** Whether the team tab is the KMP team screen. */
val InboxState.teamKmpEnabled: Boolean get() = isKmpMigrationTeamEnabled

/** Whether the activity tab is the KMP alert list. */
val InboxState.alertListKmpEnabled: Boolean get() = isKmpMigrationAlertListEnabled

/** Whether the team tab is shown. */
val InboxState.isTeamVisible: Boolean get() = isTeamTabAvailable

/** The home tab's badge: unread phone conversations, shown when there are any. */
val InboxState.homeBadgeCount: Int get() = unreadPhoneConversationsCount
val InboxState.showHomeBadge: Boolean get() = hasUnreadPhoneConversations

/** The team tab's badge: unread team conversations, shown when there are any. */
val InboxState.teamBadgeCount: Int get() = unreadTeamConversationsCount
val InboxState.showTeamBadge: Boolean get() = hasUnreadTeamConversations

/** The activity tab's badge: unread alerts, shown when there are any. */
val InboxState.alertBadgeCount: Int get() = unreadAlertsCount
val InboxState.showAlertBadge: Boolean get() = hasUnreadAlerts
