/*
 * Binds the view model's state to a header bottom sheet and decides whether Save is enabled.
 */
package com.telmelia.feature.home.renameconversation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.telmelia.R
import com.telmelia.android.common.compose.rememberStateWithLifecycle
import com.telmelia.designsystem.components.overlay.sheet.BottomSheetWithHeader
import androidx.compose.ui.res.stringResource

@Composable
fun RenameConversationScreen(viewModel: RenameConversationViewModel) {
    // Seeded with the current value, so the first frame shows the state without waiting for
    // collection.
    val viewState by viewModel.viewState.rememberStateWithLifecycle(viewModel.viewState.value)
    val title = stringResource(R.string.rename_conversation_title)
    val hint = stringResource(R.string.rename_conversation_placeholder)

    // A blank input enables Save only when the stored name may be cleared. Otherwise the trimmed
    // input must differ from the trimmed original, so "Team " against "Team" stays disabled.
    val hasChanges = if (viewState.conversationName.isBlank()) {
        viewState.canClearName
    } else {
        viewState.conversationName.trim() != viewState.originalConversationName.trim()
    }

    BottomSheetWithHeader(
        title = title,
        hint = hint,
        input = viewState.conversationName,
        onInputChange = { viewModel.onConversationNameChanged(it) },
        onSave = { viewModel.onSaveClicked() },
        onClose = { viewModel.onCloseClicked() },
        canSaveChanges = hasChanges,
    )
}
