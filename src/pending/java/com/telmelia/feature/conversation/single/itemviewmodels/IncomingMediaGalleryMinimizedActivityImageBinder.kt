/*
 * Adapts the minimized gallery item view model into a function that binds one media item to an
 * image view through ImageBinding, supplying the gallery's items and video click handler.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import android.widget.ImageView
import unnamed.VisualMediaItemViewModel
import unnamed.ImageBinding

private class IncomingMediaGalleryMinimizedActivityImageBinder(
  private val viewModel: IncomingMediaGalleryMinimizedActivityItemViewModel
) : (VisualMediaItemViewModel, ImageView) -> Unit {
  /**
   * Here viewModel means the single media item; this.viewModel is the minimized gallery view
   * model.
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
