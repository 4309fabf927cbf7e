/*
 * Shows the app-review prompt as a Compose-backed dialog. The view model goes into
 * AppReviewContent along with callbacks: a positive answer starts the Play review flow, a negative
 * one logs and thanks the user, and both dismiss choices just close the dialog.
 */
package com.telmelia.feature.rating.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppReviewViewModel

@AndroidEntryPoint
class AppReviewDialogFragment : Hilt_AppReviewDialogFragment() {

    private val viewModel: AppReviewViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())
        .apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // content does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppReviewContent(
                    viewModel = viewModel,
                    positiveFeedbackAction = this@AppReviewDialogFragment::requestPlayReview,
                    negativeFeedbackAction = this@AppReviewDialogFragment::handleNegativeFeedback,
                    dismissAction = ::dismiss,
                    dismissLaterAction = ::dismiss
                )
            }
        }
}
