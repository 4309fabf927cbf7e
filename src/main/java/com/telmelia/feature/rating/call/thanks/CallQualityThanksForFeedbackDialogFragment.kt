/*
 * Shows the post-rating thanks dialog as Compose content and carries out the one-off actions its
 * ViewModel emits. The dismiss callback closes the dialog directly, while the update-later
 * callback asks the ViewModel for a link action. Actions read from actionFlow in onViewCreated
 * either close the dialog or open the link in a browser, falling back to a toast plus a clipboard
 * copy, then close it.
 */
package com.telmelia.feature.rating.call.thanks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showToastResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.DismissAction
import unnamed.NavigateToLink
import unnamed.copyToClipboard
import unnamed.openExternalBrowser

@AndroidEntryPoint
class CallQualityThanksForFeedbackDialogFragment : Hilt_CallQualityThanksForFeedbackDialogFragment() {
  private val viewModel: CallQualityThanksForFeedbackViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // The composition is disposed when the view tree's lifecycle owner, the fragment's view
      // lifecycle, is destroyed.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        CallQualityThanksScreen(
            onDismiss = ::dismissAllowingStateLoss,
            onUpdateLater = viewModel::navigateToLink
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Collection is tied to viewLifecycleOwner, not the fragment, and events sent while nothing
    // collects stay in the ViewModel's channel until collection resumes.
    viewModel.actionFlow
        .onEach { action ->
          when (action) {
            is DismissAction -> dismissAllowingStateLoss()
            is NavigateToLink -> {
              val link = action.link

              val navigation = requireContext().openExternalBrowser(link)
              // On failure the link stays reachable: a toast reports the error and the URL is
              // copied to the clipboard.
              if (navigation.isFailure) {
                showToastResource(R.string.error_opening_url_)

                requireContext().copyToClipboard(link)
              }

              // Runs on success and failure alike, so a link action always ends with the dialog
              // closed.
              dismissAllowingStateLoss()
            }
          }
        }
        .collectOnStart(viewLifecycleOwner)
  }
}
