/*
 * Actual composables for flash messages: two accessibility announcements drawn by
 * DynamicDirectionalCopy behind a remembered visibility flag, and a snackbar driver.
 * LaunchedEffect blocks switch the flags, while the snackbar effect restarts on each new message
 * or host and reports every finished message through callback.
 */
package com.telmelia.ui.flashmessage

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import unnamed.FlashMessage

@Composable
internal actual fun FlashMessageComposables.ActionAvailableAnnouncement(
    isActionAvailable: Boolean,
    directionCopy: FlashMessage.DirectionalCopy?,
    modifier: Modifier
) {
    // With no copy nothing is composed and no visibility state is remembered.
    if (directionCopy != null) {
        val announcementText = when (isActionAvailable) {
            true -> directionCopy.actionAvailableAnnouncement
            false -> directionCopy.imminentDismissalAnnouncement
        }
        var visibleState by remember {
            mutableStateOf(false)
        }

        // Keyed on Unit, this runs only on first composition, so a later change of
        // isActionAvailable changes the text but not the visibility.
        LaunchedEffect(Unit) {
            if (isActionAvailable) {
                visibleState = true
            }
        }

        DynamicDirectionalCopy(
            text = announcementText,
            directionCopy = directionCopy,
            visible = visibleState,
            modifier = modifier
        )
    }
}

@Composable
internal actual fun FlashMessageComposables.ActionPerformedAnnouncement(
    flashMessage: FlashMessage?,
    actionPerformedAccessibilityAnnouncement: FlashMessage.DirectionalAnnouncement?,
    modifier: Modifier
) {
    // Yields the given announcement only when the message has an action; a null message, a message
    // without an action or a null announcement all give null.
    val announcementText = flashMessage?.action?.let { actionPerformedAccessibilityAnnouncement }

    // Keyed on the announcement, so a new one starts hidden again.
    var visibleState by remember(key1 = announcementText) {
        mutableStateOf(false)
    }

    if (announcementText != null) {
        val updatedAnnouncementText by rememberUpdatedState(announcementText)

        // Show the announcement, then hide it again once the default duration has passed.
        LaunchedEffect(updatedAnnouncementText) {
            visibleState = true
            delay(FlashMessageComposables.DEFAULT_DURATION)
            visibleState = false
        }

        DynamicDirectionalCopy(
            text = updatedAnnouncementText.announcement,
            directionCopy = updatedAnnouncementText,
            visible = visibleState,
            modifier = modifier,
        )
    }
}

@Composable
internal actual fun FlashMessageComposables.SnackbarFlashMessage(
    modifier: Modifier,
    snackbarHostState: SnackbarHostState,
    flashMessage: FlashMessage?,
    actionPerformed: () -> Unit,
    callback: (FlashMessage) -> Unit
) {
    // Restarts whenever the message or host changes, cancelling the previous run and its pending
    // showSnackbar.
    LaunchedEffect(flashMessage, snackbarHostState) {
        // Dismiss any snackbar that is still showing.
        snackbarHostState.currentSnackbarData?.dismiss()
        if (flashMessage == null) return@LaunchedEffect
        val snackbarResult = flashMessage.run {
            snackbarHostState.showSnackbar(message = message, actionLabel = action?.text)
        }

        when (snackbarResult) {
            SnackbarResult.Dismissed -> callback(flashMessage)
            // On an action click the message is reported first, then its action's callback runs if
            // one is set.
            SnackbarResult.ActionPerformed -> {
                callback(flashMessage)

                flashMessage.action?.callback?.invoke()
            }
        }
    }
}
