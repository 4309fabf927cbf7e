/*
 * Shows images in a full-screen viewer over a black view, taking the URLs and start index from
 * navigation arguments. The newline-separated URLs are split, decoded and parsed; if none are left
 * the screen pops itself, otherwise the viewer opens at a clamped index and dismissing it pops the
 * back stack.
 */
package com.telmelia.feature.image

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import unnamed.ImageViewerArgs
import androidx.navigation.NavArgsLazy
import unnamed.showImageViewer

class ImageViewerFragment : Fragment() {

    private val viewModel: ImageViewerArgs by NavArgsLazy(ImageViewerArgs::class) { requireArguments() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = View(requireContext()).apply {
        setBackgroundColor(android.graphics.Color.BLACK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Split the encoded URL list and decode each entry
        val allUrls = viewModel.urls
            .split("\n")
            .map { Uri.decode(it) }
            .filter { it.isNotBlank() }
            .map { Uri.parse(it) }

        // This must return before the clamp below, because coerceIn throws on the empty range
        // 0..-1.
        if (allUrls.isEmpty()) {
            findNavController().popBackStack()
            return
        }

        // Example: position 5 with three URLs gives 2, and -1 gives 0.
        val startPosition = viewModel.position.coerceIn(allUrls.indices)

        showImageViewer(
            allMedia = allUrls,
            position = startPosition,
            null,
            context = requireActivity(),
            onDismiss = { findNavController().popBackStack() }
        )
    }
}
