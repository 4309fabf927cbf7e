/*
 * Parcelable item kinds; Video marks an item as a video.
 */
package com.telmelia.feature.gallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class GalleryItemType : Parcelable {
  @Parcelize
  data object Video : GalleryItemType()
}
