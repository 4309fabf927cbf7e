/*
 * Shows a task history screen in a bottom sheet overlay themed with the given colors, then reports
 * HistoryDismissed.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.navigation.TaskHistoryScreen
import com.telmelia.navigation.overlay.BottomSheetOverlayContent
import unnamed.ColorConstants
import unnamed.ContextualScopeWrapper
import unnamed.EmptyModifier
import unnamed.HistoryDismissed
import unnamed.SerializerFactory
import unnamed.ThemeColors

internal suspend fun showHistory(
    scope: ContextualScopeWrapper,
    screen: TaskHistoryScreen,
    colors: ThemeColors,
    onResult: (TaskDetailViewModel.Intent) -> Unit,
) {
    // Shared between the overlay and its content
    val sheetHandle = SerializerFactory(2)
    // The overlay receives Unit as its first argument and gets ContactScreen through its content
    // lambda, with an empty modifier and the same sheetHandle.
    scope.execute(
        BottomSheetOverlayContent(
            Unit,
            sheetHandle,
            colors.value,
            ColorConstants.defaultColor,
            ColorConstants.defaultColor,
            true,
            null,
            content = {
                ContactScreen(screen, EmptyModifier, sheetHandle)
            },
        ),
    )

    // Sent once scope.execute returns, and it is the only result this function reports.
    onResult(HistoryDismissed)
}
