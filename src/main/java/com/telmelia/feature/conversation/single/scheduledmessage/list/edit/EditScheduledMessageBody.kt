/*
 * Draws the edit sheet from a state that may be null. The typed text lives in a remembered
 * TextFieldValue rather than in the state. One effect seeds the field from the state, and another
 * shows the state's message in the snackbar and then calls onMessageShown. Save hands the field's
 * current text to onSaveClick.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.edit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.EditScheduledMessageState

/**
 * The edit sheet that EditScheduledMessageContent draws: Close, the title and Save over the
 * message's text field, filled with the stored text; an error shows once in the snackbar at the
 * bottom, then onMessageShown runs.
 */
@Composable
internal fun EditScheduledMessageBody(
    state: EditScheduledMessageState?,
    onMessageShown: () -> Unit,
    onCloseClick: () -> Unit,
    onSaveClick: (String) -> Unit,
) {
    // The field starts empty, and it stays empty while state is null because nothing seeds it
    // then.
    val input = remember { mutableStateOf(TextFieldValue("")) }
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarScope = rememberCoroutineScope()
    // Keyed on initialInput, the effect runs setInitialInput again only when that value changes.
    // Other recompositions therefore keep the user's edits.
    LaunchedEffect(state?.initialInput) { state?.let { input.setInitialInput(it) } }
    // Keyed on message, the effect does not run again for an unchanged message. It runs again only
    // after the value changes, for example through null and back.
    LaunchedEffect(state?.message) {
        state?.message?.let { showSnackbarAndInvoke(it, snackbarScope, snackbarHostState, onMessageShown) }
    }
    Box {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onCloseClick) {
                    Icon(Icons.Default.Close, contentDescription = stringResource(R.string.close))
                }
                Text(stringResource(R.string.scheduled_message_edit_title), Modifier.weight(1f))
                TextButton(onClick = { onSaveClick(input.value.text) }) { Text(stringResource(R.string.save)) }
            }
            TextField(
                value = input.value,
                onValueChange = { input.value = it },
                placeholder = { Text(stringResource(R.string.write_a_message)) },
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 11.dp),
            )
        }
        // Placed last in the Box so that the snackbar draws over the column, aligned to the
        // bottom.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}
