/*
 * The flexible update dialog reads FlexibleUpdateViewModel's state only to enable Update, and
 * leaves both clicks to the caller's lambdas. The dismiss action logs a simple event and an info
 * line, then dismisses the fragment.
 */
package com.telmelia.feature.thirdparty.inappupdate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.AppLogger

/**
 * The flexible update dialog: "Update available", an Update button (off while the update
 * downloads or installs) and Dismiss.
 */
@Composable
internal fun FlexibleUpdateDialogContent(
    viewModel: FlexibleUpdateViewModel,
    onUpdateClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Text(text = stringResource(R.string.update_available), style = MaterialTheme.typography.titleLarge)
        // The state is nullable: `?.` with `== true` turns a null state into false, so Update
        // stays disabled until the view model has published one.
        Button(
            onClick = onUpdateClick,
            enabled = state?.isUpdateButtonEnabled == true,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        ) {
            Text(stringResource(R.string.update))
        }
        // Dismiss ignores state and is always enabled, so the dialog can be closed even while the
        // update runs.
        TextButton(onClick = onDismissClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.dismiss))
        }
    }
}

/** The Dismiss button: logs the click, then closes the dialog. */
internal fun FlexibleUpdateDismissAction(fragment: FlexibleUpdateDialogFragment): () -> Unit = {
    AppLogger.logSimpleEvent("in_app_flexible_dismiss_clicked")
    AppLogger.logInfo("FlexibleUpdateViewModel -> onDismissClicked")
    fragment.dismiss()
}
