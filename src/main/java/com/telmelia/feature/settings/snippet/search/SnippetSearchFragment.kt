/*
 * Shows snippet search as a full-height bottom sheet whose Compose content shares
 * SnippetListViewModel. Once the view exists, it listens for edit and delete requests from the
 * per-snippet action sheet. It also collects the view model's events to open that action sheet,
 * toggle a loading dialog or show a delete error.
 */
package com.telmelia.feature.settings.snippet.search

import android.app.Dialog
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbar
import com.telmelia.feature.alert.showBottomSheet
import com.telmelia.feature.settings.snippet.list.SnippetActionsView
import com.telmelia.feature.settings.snippet.list.SnippetListViewModel
import com.telmelia.models.parcelable.StringParcelable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.DeleteFailedEvent
import unnamed.DeleteSucceededEvent
import unnamed.ShowLoading
import unnamed.ShowSnippetActionOptions
import unnamed.setThemedContent

@AndroidEntryPoint
class SnippetSearchFragment : Hilt_SnippetSearchFragment() {
    @get:JvmName("getViewModel")
    internal val viewModel by viewModels<SnippetListViewModel>()

    /**
     * The loading dialog is built only when first read; onViewCreated reads it before event
     * collection starts.
     */
    private val loadingDialog = lazy { createLoadingDialog() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            behavior.state = 3
            // The peek height is the full physical screen height from system metrics, so even the
            // collapsed sheet is as tall as the display.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it follows
        // the view rather than window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setThemedContent { SnippetSearchContent(this@SnippetSearchFragment).invoke(currentComposer, 0) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys must match the ones posted by the option sheet below (the list's, which carries
        // the id as its "payload"). A missing id goes into the link as the text "null".
        addLifecycleCallback("requestEditSnippet") { bundle ->
            findNavController().navigate(Uri.parse("quo://snippet?snippetId=${bundle.getParcelable<StringParcelable>("payload")?.value}"), null)
        }
        // Deletion runs only when the payload holds an id; a missing id does nothing.
        addLifecycleCallback("requestDeleteSnippet") { bundle ->
            bundle.getParcelable<StringParcelable>("payload")?.value?.let { viewModel.deleteSnippet(it) }
        }
        val dialog = loadingDialog.value
        // Collection is tied to viewLifecycleOwner, so handlers that use requireView run only
        // while the view exists.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is ShowSnippetActionOptions -> showBottomSheet { SnippetActionsView(event.snippetId, this@SnippetSearchFragment) }
                is ShowLoading -> setDialogVisible(dialog, event.display)
                DeleteFailedEvent -> requireView().showSnackbar(R.string.error_something_went_wrong)
                // A successful delete needs no UI response here.
                DeleteSucceededEvent -> Unit
            }
        }.collectOnStart(viewLifecycleOwner)
    }
}
