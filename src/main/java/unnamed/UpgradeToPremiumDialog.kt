package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * The upgrade sheet's content, after its compiled pieces, which wait in src/pending:
 * ComposeSlotLambda3's kind 13 (AppUiUtils2.dialogContent with the title upgrade_to_business, the
 * text upgrade_benefits and Close) and DispatchLambda4's kind 15 (the sheet's close button). Close
 * calls [onDismiss].
 */
@Composable
fun UpgradeToPremiumDialog(onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        Text(stringResource(R.string.upgrade_to_business), style = MaterialTheme.typography.titleMedium)
        Text(
            stringResource(R.string.upgrade_benefits),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = 8.dp),
        )
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.close), textAlign = TextAlign.Center)
        }
    }
}
