/*
 * Adapts the gallery item view model into a function that binds one media item to an image view
 * through ImageBinding, passing along the gallery's items and video click handler.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import android.widget.ImageView
import unnamed.VisualMediaItemViewModel
import unnamed.ImageBinding

private class IncomingMediaGalleryActivityImageBinder(
  private val viewModel: IncomingMediaGalleryActivityItemViewModel
) : (VisualMediaItemViewModel, ImageView) -> Unit {
  /**
   * The parameter named viewModel is the single media item, while this.viewModel is the gallery
   * view model held by the binder.
   */
  override fun invoke(viewModel: VisualMediaItemViewModel, imageView: ImageView) {
    ImageBinding.bind(
      this.viewModel.items,
      viewModel,
      imageView,
      this.viewModel.onVideoClicked,
    )
  }
}
