package com.telmelia.feature.contact.single.property.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.NavigateBack
import androidx.navigation.fragment.findNavController

/**
 * Fragment to edit a contact property
 */
@AndroidEntryPoint
class EditContactPropertyFragment : Hilt_EditContactPropertyFragment() {

  internal val viewModel by viewModels<EditContactPropertyViewModel>()

  // The loading dialog (FragmentLazy over FragmentLambda(this, 2), shown on ShowLoading) waits
  // outside the build.

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Edits and saves go straight to the fragment-scoped view model, which survives
        // configuration changes. (EditContactPropertyContent stands for the compiled Screen.)
        EditContactPropertyContent(
          viewModel,
          navigateBack = ::navigateBack,
          saveContact = viewModel::saveContact,
          updateValue = viewModel::updateValue,
          updateSecondaryValue = viewModel::updateSecondaryValue
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Collected in the view lifecycle's scope, so collection is cancelled when the view is
    // destroyed and no navigation or dialog change runs against a dead view.
    viewModel.events
      .onEach { action ->
        when (action) {
          // The screen's back callback and this action both end in navigateBack, so they behave
          // the same.
          NavigateBack -> navigateBack()
        }
      }
      .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
  }

  private fun navigateBack() {
    findNavController().navigateUp()
  }
}
