package com.telmelia.feature.settings.snippet.list

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbar
import com.telmelia.feature.alert.showBottomSheet
import com.telmelia.models.parcelable.StringParcelable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.DeleteFailedEvent
import unnamed.DeleteSucceededEvent
import unnamed.ShowLoading
import unnamed.ShowSnippetActionOptions
import unnamed.safeNavigateToUri
import unnamed.setThemedContent

@AndroidEntryPoint
class SnippetListFragment : Hilt_SnippetListFragment() {
  @JvmField
  internal val viewModel: Lazy<SnippetListViewModel> = viewModels()
  /**
   * The dialog is created on first access, which needs the fragment's context.
   */
  private val dialog: AlertDialog by lazy {
    createLoadingDialog()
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
      setThemedContent { SnippetListContent(this@SnippetListFragment).invoke(currentComposer, 0) }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // These request keys must match the keys the options sheet's items use. Otherwise the bundles
    // never arrive.
    addLifecycleCallback("requestEditSnippet") { bundle -> openSnippet(bundle) }
    addLifecycleCallback("requestDeleteSnippet") { bundle -> snippetId(bundle)?.let { viewModel.value.deleteSnippet(it) } }

    // The dialog is created here, before any event arrives
    val loadingDialog = dialog
    // The flow is collected against viewLifecycleOwner, so collection ends with the view and does
    // not outlive it.
    viewModel.value.eventFlow
      .onEach { event ->
        when (event) {
          is ShowSnippetActionOptions -> showBottomSheet { SnippetActionsView(event.snippetId, this@SnippetListFragment) }
          is ShowLoading -> setDialogVisible(loadingDialog, event.display)
          DeleteFailedEvent -> requireView().showSnackbar(R.string.error_something_went_wrong)
          // Success needs no UI change: the stored list drops the snippet.
          DeleteSucceededEvent -> {}
        }
      }.collectOnStart(viewLifecycleOwner)
  }

  /** The options sheet's choice carries the snippet id as its "payload". */
  private fun snippetId(bundle: Bundle): String? =
    (bundle.getParcelable<StringParcelable>("payload"))?.value

  private fun openSnippet(bundle: Bundle) {
    snippetId(bundle)?.let { findNavController().safeNavigateToUri(Uri.parse("quo://snippet?snippetId=$it")) }
  }
}
