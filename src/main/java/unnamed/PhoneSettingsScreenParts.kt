package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * The pieces the phone settings screen's compiled-form ActionSheetContent calls
 * (for compiled-form callers that pass their composer): the top bar with the
 * number's name, the settings rows and the page that holds them. The caller wraps header and body
 * in its own remembered composable lambda, which calls them with its unchanged bits; they are plain
 * functions that run their content forced (1), else the content skips and a new state never shows.
 */
@Suppress("UNCHECKED_CAST")
object PhoneSettingsScreenParts {
    /** The top bar: the number's name (its emoji before it), the number below, and a back button. */
    fun header(state: CallSettingsState, onNavigateUp: () -> Unit): (Composer, Int) -> Unit {
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = {
                    Column {
                        Text(listOfNotNull(state.phoneNumber?.symbol, state.displayName).joinToString(" "))
                        Text(state.phoneNumberDisplay)
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        }
        return { composer, _ -> (content as (Composer, Int) -> Unit).invoke(composer, 1) }
    }

    /** One row a setting: its label, and what it is set to under it when there is something to show. */
    fun body(
        state: CallSettingsState,
        onNameClick: () -> Unit,
        onSymbolClick: () -> Unit,
        onVoicemailClick: () -> Unit,
        onHoursClick: () -> Unit,
        onCallFlowClick: () -> Unit,
        onMuteClick: () -> Unit,
        onForwardingClick: () -> Unit,
        onCallSummaryClick: () -> Unit,
        onAutoRecordClick: () -> Unit,
    ): (Composer, Int) -> Unit {
        val content: @Composable () -> Unit = {
            Column {
                Row(stringResource(R.string.name), state.displayName, onNameClick)
                Row(stringResource(R.string.symbol), state.phoneNumber?.symbol, onSymbolClick)
                Row(stringResource(R.string.voicemail), null, onVoicemailClick)
                Row(stringResource(R.string.business_hours), null, onHoursClick)
                Row(stringResource(R.string.call_flows), state.defaultCallFlowName, onCallFlowClick)
                Row(stringResource(R.string.mute), state.phoneNumber?.mutedUntil, onMuteClick)
                if (state.isForwardingEnabled) Row(stringResource(R.string.call_forwarding), state.phoneNumber?.forward, onForwardingClick)
                if (state.isCallSummaryVisible) Row(stringResource(R.string.call_summary), state.callSummarySecondaryText, onCallSummaryClick)
                if (state.isAutoRecordCallsVisible) Row(stringResource(R.string.auto_record_calls), state.autoRecordCallsSecondaryText, onAutoRecordClick)
            }
        }
        return { composer, _ -> (content as (Composer, Int) -> Unit).invoke(composer, 1) }
    }

    @Composable
    private fun Row(label: String, value: String?, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(label)
            if (!value.isNullOrEmpty()) Text(value)
        }
    }

    /** The page: the top bar over the rows. */
    fun page(header: ComposableLambda, body: ComposableLambda, composer: Composer) {
        val content: @Composable () -> Unit = {
            Scaffold(topBar = { header(currentComposer, 0) }) { padding ->
                Box(Modifier.padding(padding)) { body(currentComposer, 0) }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
