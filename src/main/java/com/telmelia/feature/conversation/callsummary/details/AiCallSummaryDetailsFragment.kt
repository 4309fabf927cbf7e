/*
 * Shows an AI call summary screen built with Compose inside a fragment and turns the view model's
 * events into Android actions. The composable and the event collector share one view model
 * instance. Events can copy text, go back, or open a call through a nested deep link.
 */
package com.telmelia.feature.conversation.callsummary.details

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import kotlinx.coroutines.flow.onEach
import unnamed.BackAction
import unnamed.CallSummaryDetailsViewModel
import unnamed.CopyTextAction
import unnamed.NavigateToCallView
import unnamed.copyToClipboard
import unnamed.safeNavigateToUri

@AndroidEntryPoint
class AiCallSummaryDetailsFragment : Hilt_AiCallSummaryDetailsFragment() {
  internal val viewModel: CallSummaryDetailsViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return ComposeView(requireContext()).apply {
      // Ties disposal to the view's lifecycle rather than the fragment's, since a fragment on the
      // back stack can outlive its view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        AiCallSummaryDetailsScreen(viewModel = viewModel)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeActions()
  }

  private fun observeActions() {
    // Collected against viewLifecycleOwner so each recreated view gets its own collector.
    viewModel.eventFlow
      .onEach { event ->
        when (event) {
          is CopyTextAction -> requireContext().copyToClipboard(event.text)
          BackAction -> findNavController().popBackStack()
          is NavigateToCallView -> {
            // Deep link into the calls tab, wrapped as an encoded link for the main screen
            val linkPath = StringBuilder()
            linkPath.append("quo://home?selectedTab=" + "CALLS")
            // The local copy lets the null check smart-cast; callTagId is optional and is left out
            // when null.
            val callTagId = event.callTagId
            if (callTagId != null) {
              linkPath.append("&callTagId=" + Uri.encode(callTagId))
            }
            linkPath.append("&phoneChannelId=" + Uri.encode(event.phoneChannelId))
            // The whole inner link is encoded again so its '&' and '=' stay inside the outer link
            // parameter. For example, callTagId "a b" becomes "a%20b", then "a%2520b" in the outer
            // link.
            findNavController().safeNavigateToUri(
              Uri.parse("quo://main?link=" + URLEncoder.encode(linkPath.toString(), "UTF-8")),
              null
            )
          }
        }
      }
      .collectOnStart(viewLifecycleOwner)
  }
}
