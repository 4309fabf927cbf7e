package com.telmelia.feature.settings.snippet.search

import android.app.Dialog
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telmelia.R
import com.telmelia.common.android.fragment.listenForResult
import com.telmelia.common.android.fragment.showErrorMessage
import com.telmelia.common.android.fragment.showLoading
import com.telmelia.common.android.launchIn
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import com.telmelia.feature.settings.snippet.list.SnippetListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.LoadingDialog
import unnamed.NoOp
import unnamed.ReusableHolder
import unnamed.ShowErrorMessage
import unnamed.ShowLoading
import unnamed.ShowSnippetActionOptions

@AndroidEntryPoint
class SnippetSearchFragment : Hilt_SnippetSearchFragment() {
    private val viewModel by viewModels<SnippetListViewModel>()

    private val loadingDialog = ReusableHolder(this) { LoadingDialog(requireContext()) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            // 3 is the Material expanded state, so the sheet opens at full height rather than
            // peeking.
            behavior.state = 3
            // Peek height equals the screen height, so a collapsed sheet still covers the whole
            // display.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(composableLambdaInstance(-1494814104, true, SnippetSearchContent(this@SnippetSearchFragment)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys must match the ones posted by the option sheet below. A missing id goes into
        // the link as the text "null".
        listenForResult("requestEditSnippet") { _, bundle ->
            findNavController().navigate(Uri.parse("quo://snippet?snippetId=${bundle.getString("snippetId")}"), null)
        }
        // Deletion is skipped when the result carries no snippet id.
        listenForResult("requestDeleteSnippet") { _, bundle ->
            bundle.getString("snippetId")?.let { viewModel.deleteSnippet(it) }
        }
        // Read once, so every ShowLoading event shows or hides this same dialog.
        val dialog = loadingDialog.value
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is ShowSnippetActionOptions -> showBottomSheet {
                    optionView(
                        titleId = R.string.settings_module_snippets_options_delete_snippet,
                        iconRes = R.drawable.warning_circle
                    ) {
                        // Posted under the key listened for above, which deletes the snippet with
                        // this id.
                        setFragmentResult("requestDeleteSnippet", bundleOf("snippetId" to event.id))
                    }
                    optionView(
                        titleId = R.string.settings_module_snippets_options_edit_snippet,
                        iconRes = R.drawable.pencil_simple
                    ) {
                        // Handled by the edit listener above, which opens the snippet link for
                        // this id.
                        setFragmentResult("requestEditSnippet", bundleOf("snippetId" to event.id))
                    }
                    cancelButton()
                }
                is ShowLoading -> showLoading(dialog, event.isLoading)
                ShowErrorMessage -> showErrorMessage(R.string.error_something_went_wrong)
                NoOp -> Unit
            }
        }.launchIn(viewLifecycleOwner)
    }
}
