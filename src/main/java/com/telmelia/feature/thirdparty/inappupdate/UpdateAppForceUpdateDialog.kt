/*
 * The force update screen is built from three of ForceUpdateViewModel's flows and has no dismiss
 * or back control. The only action it offers is Update, and it renders only the title until the
 * view model turns on the dialog or the loading state.
 */
package com.telmelia.feature.thirdparty.inappupdate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * The force update screen: "Update required" and an Update button once the availability check
 * has answered; while the update downloads, its progress instead of the button.
 */
@Composable
internal fun UpdateAppForceUpdateDialog(
    onUpdateClick: () -> Unit,
    viewModel: ForceUpdateViewModel,
) {
    // Each flow is collected on its own, so a change to any one of them recomposes the screen.
    val showDialog by viewModel.showDialog.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val progress by viewModel.progress.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.update_required), style = MaterialTheme.typography.titleLarge)
        // isLoading is checked first: while it is true, the progress bar replaces the button even
        // if showDialog is also true. With both false, only the title shows.
        if (isLoading) {
            // progress is a percentage; dividing by 100f maps it to the 0..1 range the indicator
            // takes, e.g. 45 gives 0.45.
            LinearProgressIndicator(
                progress = { progress / 100f },
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            )
        } else if (showDialog) {
            Button(onClick = onUpdateClick, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
                Text(stringResource(R.string.update))
            }
        }
    }
}
