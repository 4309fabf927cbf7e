/*
 * Stateless screen: every value comes from FeedbackUiState and every action leaves through a
 * callback. The text field therefore shows only what the caller writes back into uiState.input
 * after onInputChange. This screen checks neither the input's length nor whether it is empty;
 * submitting is gated by isSubmitEnabled alone.
 */
package com.telmelia.feature.rating.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.FeedbackUiState

/**
 * The call-quality feedback screen: a top bar with the title and a close button, a text field
 * with the placeholder and the character count, and a submit button enabled by the state.
 */
@Composable
fun FeedbackScreen(
    uiState: FeedbackUiState,
    onCloseClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onInputChange: (String) -> Unit,
    modifier: Modifier,
) {
    // Scaffold passes its content the padding taken by the top bar. The column applies it before
    // its own 16dp, so the field never sits under the bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(uiState.title) },
                navigationIcon = {
                    IconButton(onClick = onCloseClick) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            // weight(1f) lets the field take the column height left after the button, which pins
            // the button to the bottom.
            OutlinedTextField(
                value = uiState.input,
                onValueChange = onInputChange,
                placeholder = { Text(uiState.inputPlaceholder) },
                supportingText = { Text(uiState.characterCountText) },
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
            // When isSubmitEnabled is false the button ignores taps, so onSubmitClick never fires
            // while the state disables submitting.
            Button(
                onClick = onSubmitClick,
                enabled = uiState.isSubmitEnabled,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(stringResource(R.string.submit))
            }
        }
    }
}
