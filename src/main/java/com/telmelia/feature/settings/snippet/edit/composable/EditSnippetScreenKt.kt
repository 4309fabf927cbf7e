/*
 * Shows a snackbar message from a coroutine in the given scope, then runs the completion callback.
 */
package com.telmelia.feature.settings.snippet.edit.composable

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public fun launchSnackbar(
  message: String,
  scope: CoroutineScope,
  onComplete: () -> Unit,
  snackbarHostState: SnackbarHostState
) {
  scope.launch {
    snackbarHostState.showSnackbar(message)
  }
  // This runs as soon as launch returns, not after the snackbar closes, because showSnackbar
  // suspends only inside the launched coroutine.
  onComplete()
}
