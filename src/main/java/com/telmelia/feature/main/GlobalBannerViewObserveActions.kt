package com.telmelia.feature.main

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.telmelia.feature.call.CallActivityIntents
import unnamed.AccountVerificationAction
import unnamed.GlobalBannerAction
import unnamed.OpenUrlAction
import unnamed.ShowCallAction
import unnamed.WorkspaceFrozenAction
import unnamed.openCustomTab
import unnamed.safeNavigateToUri

/**
 * Routes a banner action to its screen, URI or custom tab; the when is an expression, so every
 * GlobalBannerAction type must have a branch.
 */
suspend fun GlobalBannerView.observeActions(
    navigator: NavController,
    action: GlobalBannerAction
) = when (action) {
    is ShowCallAction -> {
        // The call screen (feature/call/CallActivity) is not in the build yet, so it is named by
        // its class name (CallActivityIntents); point this back at CallActivity::class.java once it comes in.
        val intent = Intent().setClassName(context, CallActivityIntents.CALL_ACTIVITY).apply {
            this.action = "action_show_call"
        }
        context.startActivity(intent)
    }
    // Matched by equality rather than `is`, so this action is a single object.
    AccountVerificationAction -> {
        navigator.safeNavigateToUri(Uri.parse("quo://account/verification"), null)
    }
    is WorkspaceFrozenAction -> {
        // Both account branches pass null as the second argument of safeNavigateToUri.
        navigator.safeNavigateToUri(Uri.parse("quo://workspaceFrozen"), null)
    }
    is OpenUrlAction -> {
        context.openCustomTab(action.url)
    }
}
