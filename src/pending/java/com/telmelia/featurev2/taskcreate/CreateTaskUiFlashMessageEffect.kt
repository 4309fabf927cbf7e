/*
 * Acts only while uiState holds no flash message; otherwise it returns without effect.
 */
package com.telmelia.featurev2.taskcreate

import androidx.compose.material3.i0
import unnamed.CreateTaskState

internal suspend fun CreateTaskUiFlashMessageEffect(
  uiState: CreateTaskState,
  flashMessage: i0,
) {
  if (uiState.flashMessage == null) {
    flashMessage.a()?.a()
  }
}
