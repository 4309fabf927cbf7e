package com.telmelia.feature.settings.snippet.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.DialogWrapper
import unnamed.Error
import unnamed.ErrorDialogData
import unnamed.FragmentLazy
import unnamed.ShowLoading
import unnamed.ShowSnippetActionOptions
import unnamed.Success
import unnamed.setThemedContent

@AndroidEntryPoint
class SnippetListFragment : Hilt_SnippetListFragment() {
  val viewModel by viewModels<SnippetListViewModel>()
  /**
   * The dialog is created on first access, which needs the fragment for getString.
   */
  private val dialog: DialogWrapper by FragmentLazy(this) {
    initDialog()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // The composition is disposed when the fragment's view lifecycle is destroyed, not when the
      // view detaches, so it follows the fragment view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setThemedContent { SnippetListContent() }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // These request keys must match the keys the sending screens use. Otherwise the bundles never
    // arrive.
    addLifecycleCallback("requestEditSnippet") { bundle -> viewModel.updateSearchQueryFromBundle(bundle) }
    addLifecycleCallback("requestDeleteSnippet") { bundle -> viewModel.deleteSnippetFromBundle(bundle) }

    // The dialog is created here, before any event arrives
    val loadingDialog = dialog
    // The flow is collected against viewLifecycleOwner, so collection ends with the view and does
    // not outlive it.
    viewModel.eventFlow
      .onEach { event ->
        when (event) {
          is ShowSnippetActionOptions -> showBottomSheet { SnippetActionsView(event.snippetId) }
          is ShowLoading -> setDialogVisible(loadingDialog, event.isLoading)
          Error -> showSnackbarFragmentResource(R.string.error_something_went_wrong)
          // Success needs no UI change. The branch keeps the when exhaustive.
          Success -> {}
        }
      }.collectOnStart(viewLifecycleOwner)
  }

  private fun initDialog(): DialogWrapper = DialogWrapper(
    fragment = this,
    data = ErrorDialogData(getString(R.string.error_something_went_wrong))
  )
}
