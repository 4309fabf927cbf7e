/*
 * Shows the video viewer as a full-screen dialog whose UI is built with Compose. onCreate picks
 * the theme, onCreateView supplies a ComposeView whose content lambda receives this fragment,
 * onViewCreated attaches a show listener to the dialog, and onDestroy clears the activity's system
 * UI flags.
 */
package com.telmelia.feature.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetShowListener
import unnamed.FragmentContentLambda
import unnamed.VideoViewerViewModel

@AndroidEntryPoint
class VideoViewerFragment : Hilt_VideoViewerFragment() {
    val viewModel: VideoViewerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val composeView = ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, not when the view
            // leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Screen content is supplied as a composable lambda bound to this fragment
            setContent(composableLambdaInstance(1155029151, true, FragmentContentLambda(this@VideoViewerFragment, 18)) as @Composable () -> Unit)
        }
        return composeView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Zero clears every systemUiVisibility flag on the host activity's decor view.
        activity?.window?.decorView?.systemUiVisibility = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())
    }
}
