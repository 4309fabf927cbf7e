package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * The forwarding editor's page, which its compiled-form content calls and which stands nowhere in
 * the tree (written, for a compiled-form caller that passes its composer): a top bar with back and
 * save, the title and message, and the number field.
 */
@Suppress("UNCHECKED_CAST")
object EditPhoneForwardingScreenParts {
    fun screen(
        onBack: () -> Unit,
        onSave: () -> Unit,
        onNumberChanged: (String) -> Unit,
        forwardNumber: String,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                        },
                        actions = { TextButton(onClick = onSave) { Text(stringResource(R.string.save)) } },
                    )
                },
            ) { padding ->
                Column(Modifier.padding(padding).padding(horizontal = 20.dp)) {
                    Text(stringResource(R.string.call_forwarding), Modifier.padding(top = 8.dp))
                    Text(stringResource(R.string.edit_phone_forwarding_message), Modifier.padding(top = 8.dp))
                    OutlinedTextField(
                        value = forwardNumber,
                        onValueChange = onNumberChanged,
                        label = { Text(stringResource(R.string.phone_number)) },
                        modifier = Modifier.padding(top = 24.dp),
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
