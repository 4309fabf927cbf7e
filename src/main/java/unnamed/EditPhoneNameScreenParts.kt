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
 * The phone name editor's page, which its compiled-form content calls
 * (for a compiled-form caller that passes its composer): a top bar with back and
 * save, the title and message, and the name field. The forwarding editor's page is the same page
 * with its own texts ([fieldPage]).
 */
@Suppress("UNCHECKED_CAST")
object EditPhoneNameScreenParts {
    fun screen(
        onBack: () -> Unit,
        onSave: () -> Unit,
        onNameChanged: (String) -> Unit,
        phoneName: String,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = fieldPage(R.string.phone_name, R.string.edit_phone_name_message, R.string.name, onBack, onSave, onNameChanged, phoneName, modifier, composer)

    /** A field editor's page: [title], [message] and a field labelled [label] holding [value]. */
    fun fieldPage(
        title: Int,
        message: Int,
        label: Int,
        onBack: () -> Unit,
        onSave: () -> Unit,
        onValueChanged: (String) -> Unit,
        value: String,
        modifier: Modifier?,
        composer: Composer,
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
                    Text(stringResource(title), Modifier.padding(top = 8.dp))
                    Text(stringResource(message), Modifier.padding(top = 8.dp))
                    OutlinedTextField(
                        value = value,
                        onValueChange = onValueChanged,
                        label = { Text(stringResource(label)) },
                        modifier = Modifier.padding(top = 24.dp),
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
