/*
 * Holds the item the fragment sets and maps each non-null value to a GalleryItemState whose
 * isVideo is true only for Video.
 */
package com.telmelia.feature.gallery

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class GalleryItemViewModel : ViewModel() {

  val itemState = MutableStateFlow<GalleryItem?>(null)

  /**
   * Nothing emits until itemState is non-null.
   */
  val state by lazy {
    itemState.asStateFlow().filterNotNull().map { item ->
      GalleryItemState(
        url = item.url,
        uri = item.uri,
        name = item.name,
        isVideo = item.type is GalleryItemType.Video,
      )
    }
  }
}
