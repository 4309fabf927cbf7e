package com.telmelia.feature.dnd

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import kotlin.time.Duration
import unnamed.DoNotDisturbState

/**
 * The sheet of mute lengths shared by do not disturb and the phone-number mute (the
 * compiled ComposeFunctionHost.StateContainer waits on ModifierChain and ComposeLambda4):
 * the title and subtitle, then one full-width row a length (padding 20 by 16, as ItemContentLambda
 * has it); a tap hands the row's duration on. The turn-off row takes the second option colour.
 */
@Composable
fun DoNotDisturbOptions(state: DoNotDisturbState, onOptionClicked: (Duration) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(state.title, Modifier.padding(horizontal = 20.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        Text(state.subtitle, Modifier.padding(horizontal = 20.dp))
        state.items.forEach { item ->
            Text(
                item.title,
                Modifier.fillMaxWidth().clickable { onOptionClicked(item.duration) }.padding(horizontal = 20.dp, vertical = 16.dp),
                color = colorResource(if (item.isDestructive) R.color.dnd_option_text_selected else R.color.dnd_option_text),
            )
        }
    }
}
