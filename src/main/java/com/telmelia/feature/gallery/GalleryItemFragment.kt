/*
 * Shows one gallery item: the GalleryItem from the fragment arguments goes into the view model,
 * and each mapped state loads its image with Glide. For videos it also builds a MediaPlayer that
 * prepares off the main thread and then plays. Only one player lives at a time, and it is closed
 * before a new item and when the view is destroyed.
 */
package com.telmelia.feature.gallery

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.databinding.FragmentGalleryItemBinding
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.onEach
import viewbinding.viewBinding

class GalleryItemFragment : BaseFragment(R.layout.fragment_gallery_item, 15) {

  private val viewModel: GalleryItemViewModel by viewModels()
  private val binding by viewBinding(FragmentGalleryItemBinding::bind)
  private var player: MediaPlayer? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    viewModel.itemState.value = arguments?.getParcelable<GalleryItem>("GALLERY_ITEM")
    viewModel.state.onEach { item ->
      val imageUrl = item.url ?: item.uri
      Glide.with(requireActivity())
        .asDrawable()
        .load(imageUrl)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(binding.galleryItemImage)
      // Release the previous item's player before a new emission can replace it.
      player?.close()
      player = null
      if (item.isVideo) {
        binding.galleryItemProgress.visibility = View.VISIBLE
        binding.galleryItemVideo.visibility = View.VISIBLE
        val player = MediaPlayer(requireContext())
        this.player = player
        val metadata = MediaMetadata.Builder()
          .putString(MediaMetadata.METADATA_KEY_TITLE, item.name)
          .build()
        player.setMediaItem(
          UriMediaItem.Builder(Uri.parse(imageUrl.toString()))
            .setMetadata(metadata)
            .build()
        )
        // A fresh executor is made per video and shut down inside its own prepare listener.
        val executor = Executors.newSingleThreadExecutor()
        player.prepare().addListener(
          {
            executor.shutdown()
            // The listener runs on the executor thread, so the view change is posted back to the
            // view's thread.
            binding.galleryItemProgress.post {
              binding.galleryItemProgress.visibility = View.GONE
            }
            player.play()
          },
          executor
        )
        binding.galleryItemVideo.setPlayer(player)
      }
    }.also {
      it.collectOnStart(viewLifecycleOwner)
    }
  }

  /**
   * The player is tied to the view, so it is released here rather than in onDestroy.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    player?.close()
    player = null
  }
}
