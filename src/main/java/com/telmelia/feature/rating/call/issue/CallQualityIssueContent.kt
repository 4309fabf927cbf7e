/*
 * Draws the call quality issue dialog from the view model's state. Taps go out only through the
 * callbacks: an issue's type, the submit, the close. The chosen marks and the submit button's
 * enabled state are read back from the state, not kept here.
 */
package com.telmelia.feature.rating.call.issue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.android.common.compose.rememberStateWithLifecycle
import unnamed.CallQualityIssueViewModel

/**
 * The call quality issue dialog: title with a close button, subtitle, one row per issue (the
 * chosen one marked), and a submit button enabled once an issue is chosen.
 */
@Composable
fun CallQualityIssueContent(
    viewModel: CallQualityIssueViewModel,
    onIssueTypeSelected: (CallQualityIssueState.Issue.Type) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The current state value is the initial value, so the first frame already has the issue list.
    val state by viewModel.state.rememberStateWithLifecycle(viewModel.state.value)
    Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
        // The title's 1f weight takes the free width, pushing the close button to the end.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.call_quality_issue_title),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = onDismiss) {
                // No content description is given for the close icon.
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        Text(
            text = stringResource(R.string.call_quality_issue_subtitle),
            style = MaterialTheme.typography.bodyMedium,
        )
        // The row and its radio both report the same issue type, so a tap anywhere on the row
        // selects it.
        state.issues.forEach { issue ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onIssueTypeSelected(issue.type) }
                    .padding(vertical = 4.dp),
            ) {
                // The mark comes from issue.isSelected, so a tap shows only after the state
                // changes.
                RadioButton(selected = issue.isSelected, onClick = { onIssueTypeSelected(issue.type) })
                Text(text = issue.name)
            }
        }
        // Submit stays disabled while selectedIssue is Type.None, i.e. until some issue is chosen.
        Button(
            onClick = onConfirm,
            enabled = state.selectedIssue != CallQualityIssueState.Issue.Type.None,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            Text(stringResource(R.string.submit))
        }
    }
}
