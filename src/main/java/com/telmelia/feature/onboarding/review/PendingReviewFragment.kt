/*
 * Hosts the pending review screen: the fragment's view is a ComposeView whose only content is
 * PendingReviewInfo.showPendingReviewInfo, so all layout and behaviour come from that composable.
 */
package com.telmelia.feature.onboarding.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PendingReviewInfo

@AndroidEntryPoint
class PendingReviewFragment : Hilt_PendingReviewFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext())
            .apply {
                // The composition is disposed when the view tree's lifecycle owner is destroyed,
                // which ties it to the fragment's view rather than the fragment itself.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { PendingReviewInfo.showPendingReviewInfo(null, currentComposer, 0) }
            }
    }
}
