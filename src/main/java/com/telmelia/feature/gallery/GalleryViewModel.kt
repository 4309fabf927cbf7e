/*
 * Gallery state starts with no initial item and an empty list, and bind replaces both from the
 * navigation arguments.
 */
package com.telmelia.feature.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class GalleryViewModel : ViewModel() {

  val mutableState = MutableStateFlow(GalleryState(null, listOf()))
  val state = mutableState.asStateFlow()

  fun bind(request: GalleryFragmentArgs) {
    viewModelScope.launch {
      // The update runs in a viewModelScope coroutine, so the new state appears once that
      // coroutine runs, not when bind returns.
      mutableState.update {
        it.copy(
          initialItem = request.initialItem,
          galleryItems = request.items.toList(),
        )
      }
    }
  }
}
